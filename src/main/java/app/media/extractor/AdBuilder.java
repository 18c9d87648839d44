/*
 * Asks the back end's resolver for the qualities of a host link over HTTP, turns each answer entry
 * into a QualityOption carrying its headers and user agent, and reports the list or an error to
 * the callback through a main-thread handler. One client and one handler are shared by every
 * instance.
 */
package app.media.extractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import analytics.AppConstants;
import app.hosts.models.QualityOption;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Resolves a link on a supported host into its qualities through the back end's resolver
 * ({@code GET {baseUrl}api/resolve?url=<link>}). The request runs off the main thread; the
 * callback is called on the main thread.
 */
public class AdBuilder {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Resolver parameters from the server's settings. */
    public static String customParameters;
    /** The app's resolver key (AppConstants.APP_KEY). */
    public static String appKey;

    public final Context context;
    public ActionCallback callback;

    public AdBuilder(Context context) {
        this.context = context;
    }

    /** Receives the qualities of a link; {@code multiple} is true when there is more than one to choose from. */
    public interface ActionCallback {
        void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple);

        void onError();
    }

    /** The resolver's answer. */
    static final class Answer {
        ArrayList<Item> qualities;

        static final class Item {
            String quality;
            String url;
            java.util.Map<String, String> headers;
            String useragent;
        }
    }

    public void resolve(String link) {
        // The callback is read once here, so setting a new one while a request is in flight does
        // not redirect that request's answer.
        final ActionCallback target = callback;
        HttpUrl base = HttpUrl.parse(AppConstants.baseUrl + "api/resolve");
        // The base URL fails to parse when AppConstants.baseUrl is not a valid HTTP URL; that and
        // a null link end in onError without a request.
        if (base == null || link == null) {
            deliverError(target);
            return;
        }
        // The link is added as an encoded query parameter, so its own ? and & characters stay
        // inside the url value.
        HttpUrl url = base.newBuilder().addQueryParameter("url", link).build();
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverError(target);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ArrayList<QualityOption> qualities = null;
                // try-with-resources closes the body on every path; a non-2xx status, a missing
                // body, malformed JSON (a RuntimeException from Gson) or a read failure all leave
                // qualities null.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        Answer answer = new Gson().fromJson(body.string(), Answer.class);
                        if (answer != null && answer.qualities != null) {
                            qualities = new ArrayList<>();
                            for (Answer.Item item : answer.qualities) {
                                QualityOption option = new QualityOption(item.quality, item.url);
                                option.headers = item.headers;
                                option.useragent = item.useragent;
                                qualities.add(option);
                            }
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    qualities = null;
                }
                // An empty qualities array is treated like a failure, so onQualitiesLoaded never
                // receives an empty list.
                if (qualities == null || qualities.isEmpty()) {
                    deliverError(target);
                    return;
                }
                final ArrayList<QualityOption> result = qualities;
                MAIN.post(() -> {
                    // multiple is true only for two or more entries: one quality gives false,
                    // three give true.
                    if (target != null) target.onQualitiesLoaded(result, result.size() > 1);
                });
            }
        });
    }

    private static void deliverError(ActionCallback target) {
        MAIN.post(() -> {
            if (target != null) target.onError();
        });
    }
}
