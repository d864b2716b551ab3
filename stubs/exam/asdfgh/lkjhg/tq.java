// Stand-in for the shrunk retrofit2.Call of the app's build: a prepared call, handing on to Retrofit.
package exam.asdfgh.lkjhg;

import java.io.IOException;

import retrofit2.Call;

public class tq<T> {
    private final Call<T> call;

    public tq(Call<T> call) {
        this.call = call;
    }

    /** Runs the call (Call.execute). */
    public ds2<T> J() throws IOException {
        return new ds2<>(call.execute());
    }
}
