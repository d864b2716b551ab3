// Stand-in glue: lets Retrofit return tq calls, send aq2 bodies and hand back fs2 bodies.
package exam.asdfgh.lkjhg;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitBridge {

    private RetrofitBridge() {
    }

    /** Adapts a Call&lt;T&gt; to tq&lt;T&gt;. */
    public static class Calls extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != tq.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, tq<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public tq<Object> adapt(Call<Object> call) {
                    return new tq<>(call);
                }
            };
        }
    }

    /** Sends an aq2 as its RequestBody and reads a response typed fs2 as a buffered ResponseBody. */
    public static class Bodies extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return type == aq2.class ? (Converter<aq2, RequestBody>) value -> value.body : null;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != fs2.class) {
                return null;
            }
            Converter<ResponseBody, ResponseBody> buffering = retrofit.responseBodyConverter(ResponseBody.class, annotations);
            return value -> new fs2(buffering.convert(value));
        }
    }
}
