/*
 * Maps AddedSearch objects to rows of the added_search table, keyed by id, using DaoSupport's
 * write, liveList and text helpers.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.AddedSearch;

import java.util.List;

public final class AddedSearchDao_Impl extends DaoSupport implements AddedSearchDao {

    /**
     * id is the primary key, so inserting a search with a stored id replaces its title and
     * backdrop.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `added_search` (`id` TEXT NOT NULL, `title` TEXT,"
            + " `backdrop_path` TEXT, PRIMARY KEY(`id`))";

    public AddedSearchDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static AddedSearch read(Cursor cursor) {
        AddedSearch item = new AddedSearch();
        item.setId(text(cursor, "id"));
        item.setTitle(text(cursor, "title"));
        item.setBackdropPath(text(cursor, "backdrop_path"));
        return item;
    }

    @Override
    public void insert(AddedSearch item) {
        // INSERT OR REPLACE deletes the old row and inserts a new one. A repeated search therefore
        // gets a new rowid and moves to the top of getAll.
        write("INSERT OR REPLACE INTO `added_search` (`id`,`title`,`backdrop_path`) VALUES (?,?,?)",
                item.getId(),
                item.getTitle(),
                item.getBackdropPath());
    }

    @Override
    public void deleteAll() {
        write("DELETE FROM `added_search`");
    }

    @Override
    public LiveData<List<AddedSearch>> getAll() {
        // liveList runs the query again whenever added_search changes, so observers also see the
        // empty list after deleteAll.
        return liveList("added_search", "SELECT * FROM `added_search` ORDER BY `rowid` DESC", AddedSearchDao_Impl::read);
    }
}
