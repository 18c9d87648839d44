/*
 * Maps a collection id to a LiveData that will hold the first page of that collection's titles,
 * wrapped in AdDefaults. Each call makes a fresh LiveData, and the request goes through the
 * adapter's repository.
 */
package collections;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.local.entity.Media;

import mainthread.MainScheduler;
import paging.AdDefaults;
import schedulers.IoScheduler;

/** A collection's titles for its grid dialog, fetched by the collection's id; a failed call leaves the list unset. */
public class CollectionMoviesFunction implements Function<String, LiveData<AdDefaults<Media>>> {
    public final CollectionsAdapter adapter;

    public CollectionMoviesFunction(CollectionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<AdDefaults<Media>> apply(String id) {
        MutableLiveData<AdDefaults<Media>> titles = new MutableLiveData<>();
        // Only page 1 is requested. The call runs on IoScheduler.io, and the result is observed on
        // the main scheduler, because MutableLiveData.setValue must be called on the main thread.
        adapter.repository.apiService.getCollectionTitles(id, 1).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(page -> titles.setValue(new AdDefaults<>(page.getResults())), error -> {
                });
        return titles;
    }
}
