/*
 * Fills the player's genre spinner from a genres result, or shows a short toast when the list is
 * empty. All the work is in onNext; the completion, error and subscription callbacks do nothing,
 * so a failed request leaves the spinner unchanged and shows no message.
 */
package app.player.listeners;

import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.SeriesGenreSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenresObserver2 implements jq.j_2 {
    public final EasyPlexMainPlayer player;

    public GenresObserver2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        GenresByID genresById = (GenresByID) obj;
        // getGenres must not return null, because isEmpty is called on its result directly.
        List<Genre> genres = genresById.getGenres();
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        if (!genres.isEmpty()) {
            easyPlexMainPlayer.binding.genreSpinner.setItem(genres);
            // The selection comes from the player's stored genrePosition and is set only after the
            // new items are in place.
            easyPlexMainPlayer.binding.genreSpinner.setSelection(easyPlexMainPlayer.genrePosition);
            // The listener is attached last, after the selection is set, and is built around this
            // observer.
            easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new SeriesGenreSpinnerListener(this));
            return;
        }
        Toast.makeText(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull kq.b_2 disposable) {
    }
}
