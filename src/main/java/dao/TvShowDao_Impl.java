/*
 * Keeps the series of My List in the `series` table, using the same shared media helpers as the
 * movie and stream tables.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.Series;

import java.util.List;

public final class TvShowDao_Impl extends DaoSupport implements TvShowDao {

    public static final String CREATE = mediaTable("series");

    public TvShowDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static Series read(android.database.Cursor cursor) {
        // The Series is built from the row's id with three null arguments. fill then copies the
        // rest of the columns onto it.
        return fill(new Series(text(cursor, "id"), null, null, null), cursor);
    }

    @Override
    public void insert(Series item) {
        insertMedia("series", item);
    }

    @Override
    public void delete(Series item) {
        write("DELETE FROM `series` WHERE `id` = ?", item.getId());
    }

    @Override
    public boolean isFavorite(int id) {
        return exists("SELECT EXISTS(SELECT 1 FROM `series` WHERE `id` = ?)", id);
    }

    @Override
    public boolean hasFavoriteSerie(int id) {
        // Runs the same existence query as isFavorite.
        return exists("SELECT EXISTS(SELECT 1 FROM `series` WHERE `id` = ?)", id);
    }

    @Override
    public LiveData<List<Series>> getAll() {
        // Rows are listed newest insertion first, by rowid.
        return liveList("series", "SELECT * FROM `series` ORDER BY `rowid` DESC", TvShowDao_Impl::read);
    }
}
