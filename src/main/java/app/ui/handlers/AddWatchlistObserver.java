/*
 * Shows a short toast naming the featured title once a watchlist add request emits its response.
 * Completion, errors and subscription are ignored, so a failed add shows nothing to the user.
 */
package app.ui.handlers;

import android.widget.Toast;

import watchlist.WatchlistResponse;
import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class AddWatchlistObserver
        implements Observer<WatchlistResponse> {
    /**
     * Reaches both the featured item whose title goes into the toast and, through
     * mediaHolder.fragment, the context the toast needs.
     */
    public final DetailsFragment.FeaturedHolder.FeaturedSubscriber scope;

    public AddWatchlistObserver(DetailsFragment.FeaturedHolder.FeaturedSubscriber scope) {
        this.scope = scope;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull WatchlistResponse watchlistResponse) {
        DetailsFragment.FeaturedHolder.FeaturedSubscriber scope = this.scope;
        // Names the featured title; for example, "Added The Long Harbor To Watchlist".
        Toast.makeText(scope.mediaHolder.fragment.context, "Added " + scope.featured.getTitle() + " To Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
