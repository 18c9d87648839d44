/*
 * Handles the response for the first page of a media search. When response.a.q is true, the media
 * list from response.b goes to the stored callback. Otherwise, and when b receives a Throwable,
 * nothing is delivered.
 */
package media.pagination;

import b6.w_2;
import b6.y_2;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import kz.x_2;

import model.MediaResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaInitialPageCallback implements kz.d_2<MediaResponse> {

    public final w_2.b_2 callback;

    /**
     * The callback is stored as its w_2.b_2 supertype.
     */
    public MediaInitialPageCallback(y_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull kz.b_2<MediaResponse> call, @NotNull x_2<MediaResponse> response) {
        if (response.a.q) {
            MediaResponse api = response.b;
            List<Media> list = api.getMedia();
            callback.a(list);
        }
    }

    @Override
    public final void b(@NotNull kz.b_2<MediaResponse> call, @NotNull Throwable throwable) {

    }
}
