// Stand-in for the shrunk okhttp3.MediaType of the app's build, handing on to OkHttp.
package exam.asdfgh.lkjhg;

import okhttp3.MediaType;

public class xx1 {
    final MediaType type;

    private xx1(MediaType type) {
        this.type = type;
    }

    /** MediaType.parse */
    public static xx1 new__3(String type) {
        return new xx1(MediaType.parse(type));
    }
}
