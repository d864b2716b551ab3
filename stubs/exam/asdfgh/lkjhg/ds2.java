// Stand-in for the shrunk retrofit2.Response of the app's build, handing on to Retrofit.
package exam.asdfgh.lkjhg;

import retrofit2.Response;

public class ds2<T> {
    private final Response<T> response;

    public ds2(Response<T> response) {
        this.response = response;
    }

    /** isSuccessful() */
    public boolean try__2() {
        return response.isSuccessful();
    }

    /** body() */
    public T do__4() {
        return response.body();
    }

    /** code() */
    public int if__3() {
        return response.code();
    }

    /** errorBody() */
    public fs2 new__3() {
        return new fs2(response.errorBody());
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
