// Stand-in for the shrunk okhttp3.ResponseBody of the app's build, handing on to OkHttp.
package exam.asdfgh.lkjhg;

import java.io.IOException;

import okhttp3.ResponseBody;

public class fs2 {
    private final ResponseBody body;

    public fs2(ResponseBody body) {
        this.body = body;
    }

    /** string() */
    public String import__2() throws IOException {
        return body.string();
    }
}
