/*
 * The MediaPageSourceNotNull counterpart of PreviousPageCallback: when response.a.q is true it
 * forwards the results with params.a plus one as the key.
 */
package media.paging;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaResponse;

/**
 * Hands a loaded page on together with the key of the page after it.
 */
public final class PreviousPageCallbackNotNull implements kz.d_2<MediaResponse> {
    public final b6.w_2.a_2 callback;
    public final b6.w_2.d_2 params;

    public PreviousPageCallbackNotNull(b6.w_2.d_2 params,
                                       b6.x_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull kz.b_2<MediaResponse> call,
                  @NotNull kz.x_2<MediaResponse> response) {
        if (response.a.q) {
            List<Media> listings = response.b.getResults();
            // params.a must hold an Integer; for 7 the key handed on is 8.
            final Integer key = (Integer) params.a + 1;
            callback.a(key, listings);
        }
    }

    /**
     * b drops the throwable; callback is not called on this path.
     */
    @Override
    public void b(@NotNull kz.b_2<MediaResponse> call, @NotNull Throwable t) {
    }
}
