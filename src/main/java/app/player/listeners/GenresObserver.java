/*
 * RxJava observer that loads a GenresByID result into the player's genre spinner. A non-empty list
 * fills the spinner, reselects genrePosition and installs a GenreSelectionListener holding this
 * observer. An empty list shows the unable_to_get_genres toast instead.
 */
package app.player.listeners;

import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.GenreSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class GenresObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * onError does nothing, so a failed request shows no message and the spinner keeps its
     * previous items and listener.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        List<Genre> list = ((GenresByID) value).getGenres();
        // An empty list skips the spinner setup entirely and only shows the toast, so nothing
        // already in the spinner is cleared.
        if (!list.isEmpty()) {
            this.player.binding.genreSpinner.setItem(list);
            // Restores the genre the user last picked (genrePosition, which the genre listeners write).
            this.player.binding.genreSpinner.setSelection(this.player.genrePosition);
            this.player.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(this));
            return;
        }
        Toast.makeText(this.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
