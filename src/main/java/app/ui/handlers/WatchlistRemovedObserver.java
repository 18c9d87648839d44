package app.ui.handlers;

import android.widget.Toast;

import watchlist.WatchlistResponse;

/**
 * Observer for a watchlist removal; an emitted value shows a success toast and an error shows a
 * failure toast, while completion is dropped.
 */
public final class WatchlistRemovedObserver implements jq.j_2 {

    public final DetailsFragment.FeaturedHolder owner;

    public WatchlistRemovedObserver(DetailsFragment.FeaturedHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(kq.b_2 disposable) {
    }

    @Override
    public final void onError(Throwable throwable) {
        Toast.makeText(this.owner.fragment.context, "Could Not Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object o) {
        // The response is never read; any emitted value is treated as success.
        WatchlistResponse response = (WatchlistResponse) o;
        Toast.makeText(this.owner.fragment.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
}
