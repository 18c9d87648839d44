/*
 * Receives a Media item from an Rx stream and opens AnimeDetailsActivity for it. The item goes in
 * under the "movie" extra, and the activity starts from the history fragment's context.
 * Completion, errors and subscription are ignored, so a failed lookup opens nothing.
 */
package app.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class AnimeDetailsObserver implements Observer {
    public final HistoryFragment.HistoryFragmentHolder holder;

    public AnimeDetailsObserver(HistoryFragment.HistoryFragmentHolder historyFragmentHolder) {
        this.holder = historyFragmentHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The stream must emit Media; any other type throws ClassCastException here.
        Media media = (Media) obj;
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        Intent intent = new Intent(historyFragmentHolder.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        historyFragmentHolder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
