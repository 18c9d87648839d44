/*
 * Forwards response.b's results list to the stored callback when response.a.q is true;
 * MediaPageSourceNotNull uses it for its first page.
 */
package media.paging;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaResponse;

/**
 * Hands the results of the first page to the initial load callback.
 */
public final class InitialPageCallbackNotNull implements kz.d_2<MediaResponse> {
    public final b6.w_2.b_2 callback;

    public InitialPageCallbackNotNull(b6.y_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NotNull kz.b_2<MediaResponse> call,
                  @NotNull kz.x_2<MediaResponse> response) {

        // If response.a.q is false, the callback is never called from here.
        if (response.a.q) {
            List<Media> mediaList = response.b.getResults();
            callback.a(mediaList);
        }
    }

    /**
     * b discards the throwable and returns without touching callback.
     */
    @Override
    public void b(@NotNull kz.b_2<MediaResponse> call, @NotNull Throwable t) {
    }
}
