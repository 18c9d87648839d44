/*
 * Used by MediaPageSource.c; when response.a.q is true it passes response.b's results on with
 * params.a plus one as the key.
 */
package media.paging;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import model.MediaResponse;

/**
 * Hands a loaded page on together with the key of the page after it.
 */
public final class PreviousPageCallback implements kz.d_2<MediaResponse> {
    public final b6.w_2.a_2 callback;
    public final b6.w_2.d_2 params;

    public PreviousPageCallback(b6.w_2.d_2 params, b6.x_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(
            kz.b_2<MediaResponse> call, kz.x_2<MediaResponse> response) {
        if (response.a.q) {
            List<Media> listings = response.b.getResults();
            // Example: params.a of 2 gives key 3; nothing caps it, so the key keeps growing as
            // long as pages load.
            final Integer key = (Integer) params.a + 1;
            callback.a(key, listings);
        }
    }

    @Override
    public void b(kz.b_2<MediaResponse> call, Throwable t) {
    }
}
