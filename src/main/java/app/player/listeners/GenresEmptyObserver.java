/*
 * RxJava observer that loads a GenresByID result into the player's genre spinner. A non-empty list
 * fills the spinner, reselects the stored genrePosition and installs a GenreSpinnerListener that
 * holds this observer. An empty list only shows the genres_lists_empty toast.
 */
package app.player.listeners;

import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.GenreSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class GenresEmptyObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public GenresEmptyObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors and completion are ignored, so a failed request leaves the spinner as it was and
     * shows no message.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        List<Genre> list = ((GenresByID) value).getGenres();
        // Only a delivered but empty list reaches the toast, and the selection listener is
        // installed only when there are genres to pick.
        if (!list.isEmpty()) {
            this.player.binding.genreSpinner.setItem(list);
            // Restores the genre the user last picked (genrePosition, which the genre listeners write).
            this.player.binding.genreSpinner.setSelection(this.player.genrePosition);
            this.player.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
            return;
        }
        Toast.makeText(this.player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
