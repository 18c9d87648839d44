/*
 * Delivers a later page of search results. When response.a.q is true, it passes the media list
 * from response.b to the callback, along with the key that m_2.f returns for the requested page
 * and 1. A false flag, or a call ending in b with a Throwable, delivers nothing.
 */
package media.pagination;

import b6.m_2;
import b6.w_2;
import b6.x_2;

import com.cynotia.data.local.entity.Media;

import java.util.List;

import model.MediaResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaNextPageCallback implements kz.d_2<MediaResponse> {
    public final w_2.a_2 callback;
    public final w_2.d_2 params;

    public MediaNextPageCallback(w_2.d_2 params, x_2 callback) {
        this.callback = callback;
        this.params = params;
    }
    @Override
    public final void a(@NotNull kz.b_2<MediaResponse> call, @NotNull kz.x_2<MediaResponse> response) {
        if (response.a.q) {
            MediaResponse api = response.b;
            List<Media> list = api.getMedia();
            // params.a is the page that was requested, read as an Integer.
            Integer key = m_2.f((Integer) params.a, 1);
            callback.a(key, list);
        }
    }

    @Override
    public final void b(@NotNull kz.b_2<MediaResponse> call, @NotNull Throwable throwable) {

    }
}
