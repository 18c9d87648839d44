/*
 * Pages media for the current profile: e, c and d each read the profile id from the session, call
 * fetchPage, and attach a callback that hands the results and an adjacent page key back.
 */
package media.paging;

import androidx.annotation.NonNull;

import com.cynotia.data.local.entity.Media;

import network.ApiService;
import model.MediaResponse;
import app.session.AppSession;

public final class MediaPageSource extends b6.w_2<Integer, Media> {
    public final ApiService apiService;
    public final AppSession settings;

    public MediaPageSource(ApiService apiService, AppSession settings) {
        this.apiService = apiService;
        this.settings = settings;
    }

    @Override
    public void e(@NonNull b6.w_2.c_2 params,
                  @NonNull b6.y_2 callback) {
        // The first load always requests page 1, regardless of params.
        final Integer page = 1;
        // Read on every load, so later requests follow profile changes.
        final String profileId = settings.getProfile().id;
        kz.b_2<MediaResponse> call = apiService.fetchPage(profileId, page);
        call.f(new FirstPageCallback(callback));
    }

    @Override
    public void c(@NonNull b6.w_2.d_2 params,
                  @NonNull b6.x_2 callback) {
        final String profileId = settings.getProfile().id;
        kz.b_2<MediaResponse> call = apiService.fetchPage(profileId, (Integer) params.a);
        // With params.a at 3, page 3 is fetched and PreviousPageCallback hands back key 4.
        call.f(new PreviousPageCallback(params, callback));
    }

    @Override
    public void d(@NonNull b6.w_2.d_2 params,
                  @NonNull b6.x_2 callback) {
        final String profileId = settings.getProfile().id;
        kz.b_2<MediaResponse> call = apiService.fetchPage(profileId, (Integer) params.a);
        // With params.a at 3, NextPageCallback hands back key 2; at 1 it hands back null.
        call.f(new NextPageCallback(params, callback));
    }
}
