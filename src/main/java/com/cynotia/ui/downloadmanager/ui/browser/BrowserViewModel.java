/*
 * Holds the browser's address text as LiveData and answers bookmark questions from the bookmark
 * DAO. Each query or toggle runs as a Single on the io scheduler, and the caller chooses the
 * thread that receives the result.
 */
package com.cynotia.ui.downloadmanager.ui.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import dao.BrowserBookmarkDao;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** The browser's address bar text and the bookmark state of the page shown. */
public class BrowserViewModel extends AndroidViewModel {
    /**
     * Starting at "" gives the activity's observer a non-null string to compare before any page
     * loads.
     */
    public final MutableLiveData<String> addressText = new MutableLiveData<>("");
    private final BrowserBookmarkDao bookmarks;

    public BrowserViewModel(@NonNull Application application) {
        super(application);
        bookmarks = AppDatabase.getInstance(application).bookmarkDao();
    }

    public Single<Boolean> isBookmarked(String url) {
        // A null from getByUrl means the URL has no bookmark.
        return Single.fromCallable(() -> bookmarks.getByUrl(url) != null).subscribeOn(Schedulers.io());
    }

    /** Bookmarks the page, or removes its bookmark when it has one; emits whether it is bookmarked now. */
    public Single<Boolean> toggleBookmark(String url, String name) {
        return Single.fromCallable(() -> {
            // The lookup and the change happen in one callable on the same worker, so the returned
            // state is the one just written.
            BrowserBookmark bookmark = bookmarks.getByUrl(url);
            if (bookmark != null) {
                bookmarks.delete(bookmark);
                return false;
            }
            // An empty or missing page title falls back to the URL, e.g. a title of "" stores the
            // URL as the name; dateAdded is in epoch milliseconds.
            bookmarks.add(new BrowserBookmark(url, name == null || name.isEmpty() ? url : name, System.currentTimeMillis()));
            return true;
        }).subscribeOn(Schedulers.io());
    }
}
