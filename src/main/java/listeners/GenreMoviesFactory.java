/*
 * Turns a genre id into LiveData of that genre's movies. The request for page one, sent with the
 * settings' API key, runs on an IO thread, and its result is posted into the LiveData, which is
 * returned at once. A failed request posts an empty list, so observers see no movies rather than
 * an error.
 */
package listeners;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.schedulers.Schedulers;
import ads.AdDefaults;

/** For the genre the player's spinner picked (its id), that genre's movies from the back end, for the player's list. */
public final class GenreMoviesFactory implements Function<String, LiveData<AdDefaults<Media>>> {
    public final EasyPlexMainPlayer player;

    public GenreMoviesFactory(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public LiveData<AdDefaults<Media>> apply(String genreId) {
        MutableLiveData<AdDefaults<Media>> movies = new MutableLiveData<>();
        // Integer.valueOf throws NumberFormatException for a non-numeric id, before any request is
        // sent.
        player.apiRepository.apiService.getGenreTitles(Integer.valueOf(genreId), player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .subscribe(page -> {
                    AdDefaults<Media> titles = new AdDefaults<>();
                    if (page.getResults() != null) titles.addAll(page.getResults());
                    movies.postValue(titles);
                }, e -> movies.postValue(new AdDefaults<>()));
        return movies;
    }
}
