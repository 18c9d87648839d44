/*
 * Declares bookmark writes, lookup by URL and a list observed newest first; the URL identifies
 * each bookmark.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.cynotia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/** The browser's bookmarks (table `BrowserBookmark`), newest first. */
public interface BrowserBookmarkDao {
    void add(BrowserBookmark bookmark);
    int delete(BrowserBookmark bookmark);
    BrowserBookmark getByUrl(String url);
    LiveData<List<BrowserBookmark>> observeAll();
}
