package network;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.session.AppSession;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the back end at AppConstants.baseUrl. The signed-in user's token
 * goes with every request as "Authorization: Bearer <token>".
 */
public final class ServiceProvider {

    private static ApiService service;

    private ServiceProvider() {
    }

    public static synchronized ApiService create(AppSession session) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String token = session.getAuth() == null ? null : session.getAuth().getToken();
            if (token != null) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
        service = new Retrofit.Builder()
                .baseUrl(analytics.AppConstants.baseUrl)
                .client(client)
                .addCallAdapterFactory(new ObservableAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        return service;
    }

    /** The service built last. */
    public static ApiService getService() {
        return service;
    }

    /** Hands out RxJava Observables as jq.h_2 and Calls as kz.b_2, the shrunk names the callers use. */
    static final class ObservableAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) == kz.b_2.class) {
                Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return body;
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        return new ShrunkCall<>(call);
                    }
                };
            }
            if (getRawType(returnType) != jq.h_2.class) {
                return null;
            }
            Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> observable = (CallAdapter<Object, Object>) rx.get(
                    TypeToken.getParameterized(Observable.class, item).getType(), annotations, retrofit);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return observable.responseType();
                }

                @SuppressWarnings("unchecked")
                @Override
                public Object adapt(Call<Object> call) {
                    return new jq.h_2<>((Observable<Object>) observable.adapt(call));
                }
            };
        }
    }

    /** A Retrofit Call under its shrunk name, handing every call on. */
    static final class ShrunkCall<T> implements kz.b_2<T> {
        private final Call<T> call;

        ShrunkCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public retrofit2.Response<T> execute() throws java.io.IOException {
            return call.execute();
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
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
        public kz.b_2<T> clone() {
            return new ShrunkCall<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public okio.Timeout timeout() {
            return call.timeout();
        }
    }
}
