/*
 * Each call to a builds a new MediaPageSource from the stored service and session, publishes it
 * through sourceLiveData, and returns it.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.local.entity.Media;

import network.ApiService;
import app.session.AppSession;

/**
 * DataSource factfory class to instanciate Page data source
 */
public final class MediaDataSourceFactory extends b6.e_2.b_2 {
    /**
     * Observers see only the newest source; each call replaces the earlier one.
     */
    public final MutableLiveData<b6.w_2<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();
    public final ApiService apiService;
    public final AppSession settings;

    public MediaDataSourceFactory(ApiService apiService, AppSession settings) {
        this.apiService = apiService;
        this.settings = settings;
    }

    @Override
    public b6.e_2 a() {
        MediaPageSource source = new MediaPageSource(apiService, settings);
        // postValue delivers on the main thread later, so an observer may see the source after a
        // has already returned it.
        sourceLiveData.postValue(source);
        return source;
    }
}
