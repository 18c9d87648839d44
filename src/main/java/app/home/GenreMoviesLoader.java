package app.home;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.Genre;

import java.util.List;

import io.reactivex.Observable;
import mainthread.MainScheduler;
import repository.ApiRepository;
import schedulers.IoScheduler;

/**
 * A genre's titles for the home genre dialog (HomeFragment.showMoviesByGenre): the genre is found by its name
 * among the back end's genres, then its titles are fetched. An unknown genre or a failed call leaves the list unset.
 */
public class GenreMoviesLoader implements Function<String, LiveData<List<Media>>> {
    public final HomeFragment fragment;

    public GenreMoviesLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<List<Media>> apply(String genre) {
        MutableLiveData<List<Media>> titles = new MutableLiveData<>();
        ApiRepository repository = fragment.mediaRepository;
        String key = repository.appSession.getSettings().getApiKey();
        fragment.disposables.add(repository.apiService.getGenres(key).flatMap(genres -> {
            for (Genre candidate : genres.getGenres()) {
                if (candidate.getName().equals(genre)) {
                    return repository.apiService.getGenreTitles(candidate.getId(), key, 1);
                }
            }
            return Observable.<model.MediaResponse>empty();
        }).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(page -> titles.setValue(new lists.AdDefaults<>(page.getResults())), error -> {
        }));
        return titles;
    }
}
