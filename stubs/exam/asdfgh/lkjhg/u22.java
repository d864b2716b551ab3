// Stand-in for the shrunk okhttp3.MultipartBody of the app's build, handing on to OkHttp.
package exam.asdfgh.lkjhg;

import okhttp3.MultipartBody;

public class u22 {

    /** One part of a multipart request (MultipartBody.Part). */
    public static class if_ {
        public final MultipartBody.Part part;

        private if_(MultipartBody.Part part) {
            this.part = part;
        }

        /** MultipartBody.Part.createFormData(name, fileName, body) */
        public static if_ createFormData(String name, String fileName, aq2 body) {
            return new if_(MultipartBody.Part.createFormData(name, fileName, body.body));
        }
    }
}
