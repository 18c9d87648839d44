/*
 * Keeps the movies of My List in the `movies` table, whose schema comes from mediaTable. Rows are
 * written by insertMedia and read back through fill onto a fresh Media.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.Media;

import java.util.List;

public final class MovieDao_Impl extends DaoSupport implements MovieDao {

    public static final String CREATE = mediaTable("movies");

    public MovieDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static Media read(android.database.Cursor cursor) {
        return fill(new Media(), cursor);
    }

    @Override
    public void insert(Media item) {
        insertMedia("movies", item);
    }

    @Override
    public void delete(Media item) {
        // Matches on id only, so the other fields of the given Media play no part.
        write("DELETE FROM `movies` WHERE `id` = ?", item.getId());
    }

    @Override
    public boolean isFavorite(int id) {
        return exists("SELECT EXISTS(SELECT 1 FROM `movies` WHERE `id` = ?)", id);
    }

    @Override
    public LiveData<List<Media>> getAll() {
        // Rows come back newest insertion first, by rowid.
        return liveList("movies", "SELECT * FROM `movies` ORDER BY `rowid` DESC", MovieDao_Impl::read);
    }
}
