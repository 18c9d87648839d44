/*
 * Maps BrowserBookmark objects to the BrowserBookmark table, keyed by URL, through DaoSupport's
 * write, first and liveList.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

public final class BrowserBookmarkDao_Impl extends DaoSupport implements BrowserBookmarkDao {

    /**
     * url is the primary key, so adding a bookmark for a stored URL overwrites its name and
     * dateAdded.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `BrowserBookmark` (`url` TEXT NOT NULL, `name` TEXT,"
            + " `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))";

    public BrowserBookmarkDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static BrowserBookmark read(Cursor cursor) {
        // dateAdded is NOT NULL, so it is read with getLong directly rather than through the null
        // check that text applies.
        return new BrowserBookmark(text(cursor, "url"), text(cursor, "name"), cursor.getLong(cursor.getColumnIndexOrThrow("dateAdded")));
    }

    @Override
    public void add(BrowserBookmark bookmark) {
        write("INSERT OR REPLACE INTO `BrowserBookmark` (`url`,`name`,`dateAdded`) VALUES (?,?,?)",
                bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    @Override
    public int delete(BrowserBookmark bookmark) {
        // Returns the count from executeUpdateDelete: 1 when the URL was stored, 0 when it wasn't.
        return write("DELETE FROM `BrowserBookmark` WHERE `url` = ?", bookmark.url);
    }

    @Override
    public BrowserBookmark getByUrl(String url) {
        // Returns null when no bookmark has this URL.
        return first("SELECT * FROM `BrowserBookmark` WHERE `url` = ?", BrowserBookmarkDao_Impl::read, url);
    }

    @Override
    public LiveData<List<BrowserBookmark>> observeAll() {
        // Sorted by dateAdded, not insertion order, so an overwritten bookmark is placed by its
        // new date.
        return liveList("BrowserBookmark", "SELECT * FROM `BrowserBookmark` ORDER BY `dateAdded` DESC", BrowserBookmarkDao_Impl::read);
    }
}
