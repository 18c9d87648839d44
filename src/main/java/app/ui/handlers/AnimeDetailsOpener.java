package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that opens AnimeDetailsActivity with the emitted Media as the "movie" extra. onError
 * does nothing, so a failed lookup leaves the screen unchanged.
 */
public final class AnimeDetailsOpener implements jq.j_2 {
    private final AnimeEpisodesAdapter.AdDismissHolder owner;

    public AnimeDetailsOpener(AnimeEpisodesAdapter.AdDismissHolder adController) {
        this.owner = adController;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        // The value must be a Media, or the cast throws.
        Media details = (Media) value;
        AnimeEpisodesAdapter.AdDismissHolder adController = this.owner;
        Intent intent = new Intent(adController.owner.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", details);
        adController.owner.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull kq.b_2 disposable) {
    }
}
