/*
 * Receives a Media item from an RxJava stream and opens AnimeDetailsActivity for it, using the
 * context held by the holder's controller and passing the media as the movie extra. Only onNext
 * acts; completion, errors and subscription are ignored, so a failed stream opens nothing and
 * shows no message.
 */
package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that opens the anime details screen for the received media.
 */
public final class AnimeDetailsObserver implements Observer {
    public final AdController.AdDismissHolder holder;

    public AnimeDetailsObserver(AdController.AdDismissHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Emissions must be Media; any other type throws ClassCastException here.
        Media media = (Media) obj;

        Intent intent = new Intent(holder.controller.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.controller.context.startActivity(intent);
    }
}
