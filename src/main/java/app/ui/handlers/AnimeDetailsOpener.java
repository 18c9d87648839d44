/*
 * Opens the anime details screen for a Media value that arrives at onNext, building the intent on
 * the owner's controller context and starting it there. The completion, error and subscribe
 * callbacks ignore their events.
 */
package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsOpener implements jq.j_2 {
    public final AdController.AdDismissHolder owner;

    public AnimeDetailsOpener(AdController.AdDismissHolder adController) {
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
        // The cast throws ClassCastException if the emitted value is not a Media, so the source
        // feeding this callback must emit Media objects only.
        Media details = (Media) value;
        AdController.AdDismissHolder adController = this.owner;
        Intent intent = new Intent(adController.controller.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", details);
        adController.controller.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull kq.b_2 disposable) {
    }
}
