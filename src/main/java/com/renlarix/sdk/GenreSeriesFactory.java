/*
 * Turns a genre id into a LiveData paged list of that genre's series. Each call builds a
 * page-keyed data source whose loads fetch one page at a time from the player's API service, using
 * the API key from the player's settings. The thread waits for each page, which works because
 * LivePagedListBuilder runs loads on its background fetch executor by default. Pages start at
 * firstPage and go up by one. Earlier pages are never loaded, and an empty page ends the list.
 */
package com.renlarix.sdk;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;
import java.util.List;

/** For the genre the player's spinner picked (its id), the paged list of that genre's series from the back end. */
public final class GenreSeriesFactory implements Function<String, LiveData<PagedList<Media>>> {
    public final EasyPlexMainPlayer player;
    public final int firstPage;

    public GenreSeriesFactory(EasyPlexMainPlayer player, int firstPage) {
        this.player = player;
        this.firstPage = firstPage;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    @Override
                    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
                        // The first page has no previous key (null) and names firstPage + 1 as the
                        // next key. For example, a firstPage of 1 loads page 1, and loadAfter then
                        // asks for page 2.
                        callback.onResult(page(genreId, firstPage), null, firstPage + 1);
                    }

                    @Override
                    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
                    }

                    @Override
                    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
                        List<Media> titles = page(genreId, params.key);
                        // An empty page gives a null next key, which tells the paging library the
                        // end is reached. Otherwise page 3 leads to key 4.
                        callback.onResult(titles, titles.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        };
        // 12 is the page size handed to the paged list config.
        return new LivePagedListBuilder<>(factory, 12).build();
    }

    private List<Media> page(String genreId, int page) {
        try {
            // Integer.valueOf throws NumberFormatException, a RuntimeException, for a non-numeric
            // genre id, and the catch below turns that into an empty page.
            List<Media> titles = player.apiRepository.apiService.getGenreSeriesTitles(Integer.valueOf(genreId),
                    player.settingsManager.getSettings().apiKey, page).blockingFirst().getResults();
            // A null results list becomes an empty one, so loadAfter can call isEmpty on it.
            return titles != null ? titles : Collections.emptyList();
        } catch (RuntimeException e) {
            // Any runtime failure, such as a network error rethrown by blockingFirst, gives an
            // empty page, and in loadAfter that also ends paging.
            return Collections.emptyList();
        }
    }
}
