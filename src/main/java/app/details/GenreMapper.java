/*
 * Maps a network id to a LiveData of its titles. The titles come from a paged list built with the
 * watchlist repository's data source factory and the adapter's grid settings. Each emitted page
 * snapshot is copied into an AdDefaults list.
 */
package app.details;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cynotia.data.local.entity.Media;

import pages.AdDefaults;

/** A network's id to its titles (the network dialog of NetworkAdapter), paged by the adapter's grid config. */
public final class GenreMapper implements Function<String, LiveData<AdDefaults<Media>>> {
    public final NetworkAdapter adapter;

    public GenreMapper(NetworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<AdDefaults<Media>> apply(String networkId) {
        AdDefaults.AdDefaultsBuilder grid = adapter.gridConfig;
        // The config is rebuilt on every apply, so changes to the adapter's grid settings take
        // effect for the next id.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(grid.pageSize).setPrefetchDistance(grid.prefetchDistance)
                .setInitialLoadSizeHint(grid.initialLoadSizeHint).setEnablePlaceholders(grid.enablePlaceholders).build();
        // Each emitted PagedList is copied into a new AdDefaults, so observers get a fresh list
        // per update. The copy holds the items loaded at that moment, with placeholders as null
        // when they are enabled.
        return Transformations.map(new LivePagedListBuilder<>(adapter.watchlist.createDataSourceFactory(networkId, false, false), config).build(),
                pages -> {
                    AdDefaults<Media> titles = new AdDefaults<>();
                    titles.addAll(pages);
                    return titles;
                });
    }
}
