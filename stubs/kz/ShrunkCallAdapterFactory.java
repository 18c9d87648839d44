// Stands in for Retrofit's RxJava2 call adapter, for service methods that return the shrunk types:
// jq.h_2<T> (an Observable of the body; a failed response is an HttpException) and kz.b_2<T> (a Call).
package kz;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ShrunkCallAdapterFactory extends CallAdapter.Factory {
    public static ShrunkCallAdapterFactory create() {
        return new ShrunkCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != jq.h_2.class && raw != b_2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(raw.getName() + " must be parameterized");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (raw == b_2.class) {
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new CallWrapper<>(call);
                }
            };
        }
        return new CallAdapter<Object, jq.h_2<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public jq.h_2<Object> adapt(Call<Object> call) {
                // Disposing the subscription does not cancel the HTTP call in this stub, whereas
                // Retrofit's RxJava2 adapter cancels the call on disposal.
                return new jq.h_2<>(Observable.fromCallable(() -> {
                    Response<Object> response = call.clone().execute();
                    // A successful response with a null body also fails here with HttpException,
                    // unlike Retrofit's adapter, which passes the body on for any successful
                    // response.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new HttpException(response);
                    }
                    return response.body();
                }));
            }
        };
    }

    private static final class CallWrapper<T> implements b_2<T> {
        private final Call<T> call;

        CallWrapper(Call<T> call) {
            this.call = call;
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new CallWrapper<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
