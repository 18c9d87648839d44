package media.paging;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaResponse;

/**
 * Hands a loaded page on together with the key of the page before it, or null on the first page.
 */
public final class NextPageCallbackNotNull implements kz.d_2<MediaResponse> {
    public final b6.w_2.a_2 callback;
    public final b6.w_2.d_2 params;

    public NextPageCallbackNotNull(b6.w_2.d_2 params, b6.x_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull kz.b_2<MediaResponse> call,
                  @NotNull kz.x_2<MediaResponse> response) {
        // The callback sees nothing unless response.a.q is true.
        if (response.a.q) {
            // For example, page 5 gives key 4, and page 1 gives null, since no page comes before
            // it. A null params.a throws NullPointerException on unboxing.
            final Integer key = ((Integer) params.a > 1) ? ((Integer) params.a - 1) : null;
            List<Media> listings = response.b.getResults();
            callback.a(key, listings);
        }
    }

    @Override
    public void b(@NotNull kz.b_2<MediaResponse> call, @NotNull Throwable t) {
    }
}
