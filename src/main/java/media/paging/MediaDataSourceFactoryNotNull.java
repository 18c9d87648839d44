/*
 * Follows the same flow as MediaDataSourceFactory but builds MediaPageSourceNotNull: each a call
 * makes a new source, posts it to sourceLiveData and returns it.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.local.entity.Media;

import network.ApiService;
import app.session.AppSession;

/**
 * DataSource factfory class to instanciate Page data source
 */
public final class MediaDataSourceFactoryNotNull extends b6.e_2.b_2 {
    public final MutableLiveData<b6.w_2<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();
    public final ApiService apiService;
    public final AppSession settings;

    public MediaDataSourceFactoryNotNull(ApiService apiService, AppSession settings) {
        this.apiService = apiService;
        this.settings = settings;
    }

    @Override
    public b6.e_2 a() {
        // postValue is asynchronous, so sourceLiveData may still show the previous source just
        // after a returns.
        MediaPageSourceNotNull source = new MediaPageSourceNotNull(apiService, settings);
        sourceLiveData.postValue(source);
        return source;
    }
}
