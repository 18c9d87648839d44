/*
 * Delivers an earlier page of search results. When response.a.q is true, it passes the media list
 * from response.b to the callback, keyed by the page before the one requested. A false flag, or a
 * failure in b, delivers nothing.
 */
package media.pagination;

import b6.w_2;
import b6.x_2;


import com.cynotia.data.local.entity.Media;

import java.util.List;

import model.MediaResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaPreviousPageCallback implements kz.d_2<MediaResponse> {
    public final w_2.a_2 callback;
    public final w_2.d_2 params;
    public MediaPreviousPageCallback(w_2.d_2 params, x_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull kz.b_2<MediaResponse> call, @NotNull kz.x_2<MediaResponse> response) {
        if (response.a.q) {
            // The first page has no previous key
            Integer key = (Integer) params.a > 1 ? (Integer) params.a - 1 : null;
            MediaResponse api = response.b;
            List<Media> list = api.getMedia();
            callback.a(key, list);
        }
    }

    @Override
    public final void b(@NotNull kz.b_2<MediaResponse> call, @NotNull Throwable throwable) {

    }
}
