/*
 * Applies a LiveData response by kind. Kind 0 reflects a watchlist status on the movie details
 * favorite icon. Other kinds write the home fragment's pending preference and the response value
 * into shared preferences. target and value are cast per kind.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.cynotia.R;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment;
import watchlist.WatchlistResponse;
import responses.ValueResponse;

public final class StateObserver implements Observer {
    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {


        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object dataRequest) {
        switch (kind) {
            case 0:
                WatchlistResponse watchlistResponse = (WatchlistResponse) dataRequest;
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;


                // Status 1 means in favorites; every other status, including 0, is treated as not
                // in favorites and shows the add icon.
                if (watchlistResponse.getStatus() == 1) {
                    activity.inFavorites = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.inFavorites = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            default:
                ValueResponse object = (ValueResponse) dataRequest;
                HomeFragment fragment = (HomeFragment) this.target;
                // currentId must be a numeric string, or parseInt throws NumberFormatException;
                // both branches then write the same two preferences.
                if (object.getItem().getId() == (Integer.parseInt(fragment.currentId))) {
                    fragment.prefsEditor.putString(fragment.prefKey, fragment.prefValue).apply();
                    fragment.prefsEditor.putString("brx", object.getValue()).apply();
                } else {
                    fragment.prefsEditor.putString(fragment.prefKey, fragment.prefValue).apply();
                    fragment.prefsEditor.putString("brx", object.getValue()).apply();
                }
        }
    }
}
