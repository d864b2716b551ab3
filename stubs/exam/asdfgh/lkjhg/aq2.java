// Stand-in for the shrunk okhttp3.RequestBody of the app's build, handing on to OkHttp.
package exam.asdfgh.lkjhg;

import okhttp3.RequestBody;

public class aq2 {
    final RequestBody body;

    public aq2(RequestBody body) {
        this.body = body;
    }

    /** RequestBody.create(MediaType, String) */
    public static aq2 try__2(xx1 type, String content) {
        return new aq2(RequestBody.create(content, type.type));
    }
}
