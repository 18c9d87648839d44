package media.paging;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import model.MediaResponse;

/**
 * Hands a loaded page on together with the key of the page before it, or null on the first page.
 */
public final class NextPageCallback implements kz.d_2<MediaResponse> {
    public final b6.w_2.a_2 callback;
    public final b6.w_2.d_2 params;

    public NextPageCallback(b6.w_2.d_2 params, b6.x_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(
            kz.b_2<MediaResponse> call, kz.x_2<MediaResponse> response) {
        // Nothing is passed to the callback unless response.a.q holds.
        if (response.a.q) {
            // For example, page 3 gives key 2, and page 1 or lower gives null. Unboxing throws
            // NullPointerException if params.a is null.
            final Integer key = ((Integer) params.a > 1) ? ((Integer) params.a - 1) : null;
            List<Media> listings = response.b.getResults();
            callback.a(key, listings);
        }
    }

    @Override
    public void b(kz.b_2<MediaResponse> call, Throwable t) {
    }
}
