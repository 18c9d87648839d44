/*
 * Mirrors MediaPageSource but requests pages with fetchPageAlt and uses the NotNull callback
 * variants; each load reads the current profile id and attaches a callback that returns results
 * with a neighbouring key.
 */
package media.paging;

import androidx.annotation.NonNull;

import com.cynotia.data.local.entity.Media;

import network.ApiService;
import model.MediaResponse;
import app.session.AppSession;

public final class MediaPageSourceNotNull extends b6.w_2<Integer, Media> {
    public final ApiService apiService;
    public final AppSession settings;

    public MediaPageSourceNotNull(ApiService apiService, AppSession settings) {
        this.apiService = apiService;
        this.settings = settings;
    }

    @Override
    public void e(@NonNull b6.w_2.c_2 params,
                  @NonNull b6.y_2 callback) {
        // The initial load ignores params and fetches page 1.
        final Integer page = 1;
        final String profileId = settings.getProfile().id;
        kz.b_2<MediaResponse> call = apiService.fetchPageAlt(profileId, page);
        call.f(new InitialPageCallbackNotNull(callback));
    }

    @Override
    public void c(@NonNull b6.w_2.d_2 params,
                  @NonNull b6.x_2 callback) {
        final String profileId = settings.getProfile().id;
        kz.b_2<MediaResponse> call = apiService.fetchPageAlt(profileId, (Integer) params.a);
        // For params.a of 5, page 5 is fetched and the callback supplies key 6.
        call.f(new PreviousPageCallbackNotNull(params, callback));
    }

    @Override
    public void d(@NonNull b6.w_2.d_2 params,
                  @NonNull b6.x_2 callback) {
        final String profileId = settings.getProfile().id;
        kz.b_2<MediaResponse> call = apiService.fetchPageAlt(profileId, (Integer) params.a);
        // For params.a of 5 the callback supplies key 4; for 1 it supplies null.
        call.f(new NextPageCallbackNotNull(params, callback));
    }
}
