package bookmarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cynotia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;
import com.google.android.exoplayer2.analytics.d0_2;

import java.util.List;

import app.downloads.DownloadRepository;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** The browser's bookmarks from the download manager's database: the list, and deleting one. */
public class BookmarksViewModel extends AndroidViewModel {
    public final DownloadRepository repository;
    public final LiveData<List<BrowserBookmark>> bookmarks;

    public BookmarksViewModel(@NonNull Application application) {
        super(application);
        repository = new DownloadRepository(application, AppDatabase.getInstance(application));
        bookmarks = repository.database.bookmarkDao().observeAll();
    }

    /** Deletes the bookmark of that row off the main thread; emits the number of rows deleted. */
    public Single<Object> deleteBookmark(int position, BrowserBookmark bookmark) {
        return Single.just(position).map(new d0_2(this, bookmark)).subscribeOn(Schedulers.io());
    }
}
