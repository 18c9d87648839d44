/*
 * Keeps the anime My List in the shared favourite-table layout from DaoSupport.mediaTable. Rows
 * are written through insertMedia and removed or checked by id.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.Animes;

import java.util.List;

public final class AnimesDao_Impl extends DaoSupport implements AnimesDao {

    public static final String CREATE = mediaTable("animes");

    public AnimesDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static Animes read(android.database.Cursor cursor) {
        // Only id, tmdb_id, poster_path and name are read back. title, backdrop_path and type stay
        // in the row but don't reach the Animes object.
        return new Animes(text(cursor, "id"), text(cursor, "tmdb_id"), text(cursor, "poster_path"), text(cursor, "name"));
    }

    @Override
    public void insert(Animes item) {
        insertMedia("animes", item);
    }

    @Override
    public void remove(Animes item) {
        write("DELETE FROM `animes` WHERE `id` = ?", item.getId());
    }

    @Override
    public boolean isFavorite(int id) {
        // The EXISTS query always returns one row holding 0 or 1, and exists turns it into false
        // or true.
        return exists("SELECT EXISTS(SELECT 1 FROM `animes` WHERE `id` = ?)", id);
    }

    @Override
    public LiveData<List<Animes>> getAll() {
        return liveList("animes", "SELECT * FROM `animes` ORDER BY `rowid` DESC", AnimesDao_Impl::read);
    }
}
