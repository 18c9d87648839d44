/*
 * Each create call builds a new OkHttp client and Retrofit service, stores the service for
 * getService and returns it. Gson parses the JSON, and kz.ShrunkCallAdapterFactory adapts the
 * return types. The interceptor reads the session on every request, so a token set after creation
 * is still sent.
 */
package network;

import app.session.AppSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the back end at AppConstants.baseUrl. The signed-in user's token
 * goes with every request as "Authorization: Bearer <token>".
 */
public final class ServiceProvider {

    /**
     * Null until create has run, so getService returns null before that.
     */
    private static ApiService service;

    private ServiceProvider() {
    }

    public static synchronized ApiService create(AppSession session) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String token = session.getAuth() == null ? null : session.getAuth().getToken();
            // A missing auth or a null token leaves the request without the header, for example
            // before sign-in.
            if (token != null) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
        service = new Retrofit.Builder()
                .baseUrl(analytics.AppConstants.baseUrl)
                .client(client)
                .addCallAdapterFactory(kz.ShrunkCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        return service;
    }

    /** The service built last. */
    public static ApiService getService() {
        return service;
    }
}
