/*
 * Observes watchlist responses and sets the featured holder's isFavorite flag, favourite icon and
 * label to match. A status of 1 marks the item as in the list, and any other status marks it as
 * not in the list. Completion, errors and subscription are ignored, so a failed request leaves the
 * previous state on screen.
 */
package app.ui.handlers;

import com.cynotia.R;

import bindings.ItemFeaturedBinding;

import io.reactivex.disposables.Disposable;

import watchlist.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

/**
 * Keeps the row's favourite flag and the icon and label in step with a watchlist response.
 */
public final class FavoriteStateObserver implements Observer {
    public final DetailsFragment.FeaturedHolder holder;

    public FavoriteStateObserver(DetailsFragment.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        WatchlistResponse response = (WatchlistResponse) o;
        DetailsFragment.FeaturedHolder holder = this.holder;
        // Only status 1 counts as a favourite. For example, status 0 or 2 takes the not-in-list
        // path below.
        if (response.getStatus() == 1) {
            holder.isFavorite = true;
            ItemFeaturedBinding binding = holder.binding;
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            binding.favoriteLabel.setText(holder.owner.context.getText(R.string.added_mylist));
            return;
        }

        // In both branches the flag and both views are written together, so the field and the
        // button state agree after each response.
        holder.isFavorite = false;
        ItemFeaturedBinding binding2 = holder.binding;
        binding2.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        binding2.favoriteLabel.setText(holder.owner.context.getText(R.string.add_to_my_list_player));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
