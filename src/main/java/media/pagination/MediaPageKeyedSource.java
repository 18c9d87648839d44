/*
 * Page-keyed source of media for one search query, keyed by Integer page numbers. Each of its
 * three loaders calls ApiService.search with the query, the session's apiKey and a page number. e
 * always asks for page 1 and reports through MediaInitialPageCallback. c and d use the page in
 * params.a and report through MediaNextPageCallback and MediaPreviousPageCallback. The settings
 * are read on every call, so each load uses the apiKey current at that moment.
 */
package media.pagination;

import androidx.annotation.NonNull;

import b6.w_2;
import b6.x_2;
import b6.y_2;

import com.cynotia.data.local.entity.Media;

import network.ApiService;
import network.ServiceProvider;
import app.session.AppSession;

public final class MediaPageKeyedSource extends w_2<Integer, Media> {
    public final AppSession sessionProvider;
    public final String query;

    public MediaPageKeyedSource(String query, AppSession sessionProvider) {
        this.sessionProvider = sessionProvider;
        this.query = query;
    }

    @Override
    public final void c(@NonNull w_2.d_2 params, @NonNull x_2 callback) {
        ((ApiService) ServiceProvider.getService()).search(query, sessionProvider.getSettings().apiKey, (Integer) params.a).f(new MediaNextPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull w_2.d_2 params, @NonNull x_2 callback) {
        ((ApiService) ServiceProvider.getService()).search(query, sessionProvider.getSettings().apiKey, (Integer) params.a).f(new MediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void e(@NonNull w_2.c_2 params, @NonNull y_2 callback) {
        ((ApiService) ServiceProvider.getService()).search(query, sessionProvider.getSettings().apiKey, 1).f(new MediaInitialPageCallback(callback));
    }
}
