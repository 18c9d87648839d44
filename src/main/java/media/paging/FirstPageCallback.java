/*
 * Bridges a kz.b_2 call's result to a load callback: the response's results list is forwarded only
 * when response.a.q is true.
 */
package media.paging;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import model.MediaResponse;

/**
 * Hands the results of the first page to the initial load callback.
 */
public final class FirstPageCallback implements kz.d_2<MediaResponse> {
    public final b6.w_2.b_2 callback;

    public FirstPageCallback(b6.y_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(
            kz.b_2<MediaResponse> call, kz.x_2<MediaResponse> response) {

        // When response.a.q is false nothing is forwarded and callback is never invoked.
        if (response.a.q) {
            List<Media> mediaList = response.b.getResults();
            callback.a(mediaList);
        }
    }

    @Override
    public void b(kz.b_2<MediaResponse> call, Throwable t) {
    }
}
