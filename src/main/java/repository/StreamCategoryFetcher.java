/*
 * Maps a user id to a live paged list of one favourites category. Each data source loads the whole
 * category in one blocking call and then offers no further pages.
 */
package repository;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.cynotia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

/**
 * For a user id, the paged list of that user's online My List in one category ("movies", "series",
 * "animes" or "streaming"), loaded from the back end.
 */
public final class StreamCategoryFetcher implements Function<String, LiveData<PagedList<Media>>> {

    public final ApiClient client;
    public final String category;

    public StreamCategoryFetcher(ApiClient client, String category) {
        this.client = client;
        this.category = category;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String userId) {
        // The user id is not sent: the favourites request carries only the category, so the id
        // just causes a new list to be built.
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    @Override
                    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
                        List<Media> titles;
                        try {
                            // blockingFirst holds the calling thread until the answer arrives;
                            // LivePagedListBuilder runs loadInitial on its background fetch
                            // executor by default.
                            titles = client.service.getFavorites(category).blockingFirst();
                        } catch (RuntimeException e) {
                            // A failed request shows as an empty list, not as an error.
                            titles = Collections.emptyList();
                        }
                        // Null before and after keys end the paging, so loadBefore and loadAfter
                        // are never called for more.
                        callback.onResult(titles, null, null);
                    }

                    @Override
                    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
                    }

                    @Override
                    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
                    }
                };
            }
        };
        // 20 is the requested page size, but the whole answer still arrives as the single initial
        // load.
        return new LivePagedListBuilder<>(factory, 20).build();
    }
}
