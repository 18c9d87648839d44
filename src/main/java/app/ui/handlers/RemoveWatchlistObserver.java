/*
 * Unlike the add observer, errors here do reach the user, and both toast texts are fixed and never
 * name the title. Both toasts get their context through the subscriber's mediaHolder fragment.
 */
package app.ui.handlers;

import android.widget.Toast;

import watchlist.WatchlistResponse;
import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Reports a watchlist removal, or a failed removal request, with a toast. Completion and
 * subscription are ignored.
 */
public final class RemoveWatchlistObserver
        implements Observer<WatchlistResponse> {
    /**
     * Used only to reach mediaHolder.fragment.context for the two toasts.
     */
    public final DetailsFragment.FeaturedHolder.FeaturedSubscriber scope;

    public RemoveWatchlistObserver(DetailsFragment.FeaturedHolder.FeaturedSubscriber scope) {
        this.scope = scope;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // A length of 0 is Toast.LENGTH_SHORT, as in onNext.
        Toast.makeText(this.scope.mediaHolder.fragment.context, "Failed to remove from Watchlist", 0).show();
    }

    @Override
    public final void onNext(@NotNull WatchlistResponse watchlistResponse) {
        DetailsFragment.FeaturedHolder.FeaturedSubscriber scope = this.scope;
        Toast.makeText(scope.mediaHolder.fragment.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
