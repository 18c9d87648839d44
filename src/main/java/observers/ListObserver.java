/*
 * Observes an anime's IMDB details and, when they arrive with a cast, hands that cast to the anime
 * details screen's cast adapter.
 */
package observers;

import androidx.lifecycle.Observer;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import imdb.ImdbDetails;

/** Merged list observer; kind 2: the anime's cast from its IMDB details. */
public final class ListObserver implements Observer {
    public final Object target;
    public final int kind;

    public ListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Both casts expect the details activity as the target and IMDB details as the value;
        // anything else throws ClassCastException.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        ImdbDetails details = (ImdbDetails) value;
        // A null cast leaves the adapter's current list in place.
        if (details.getCast() != null) {
            activity.castAdapter.setCasts(details.getCast());
        }
    }
}
