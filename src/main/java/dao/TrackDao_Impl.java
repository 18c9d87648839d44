/*
 * Keeps the live TV streams of My List in the `streams` table, built with the same shared media
 * helpers as the other My List tables. Each row is filled onto a fresh Stream.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.Stream;

import java.util.List;

public final class TrackDao_Impl extends DaoSupport implements TrackDao {

    public static final String CREATE = mediaTable("streams");

    public TrackDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static Stream read(android.database.Cursor cursor) {
        return fill(new Stream(), cursor);
    }

    @Override
    public void insert(Stream item) {
        insertMedia("streams", item);
    }

    @Override
    public void remove(Stream item) {
        write("DELETE FROM `streams` WHERE `id` = ?", item.getId());
    }

    @Override
    public void deleteStream(Stream item) {
        // Runs the same delete as remove, matching on id only.
        write("DELETE FROM `streams` WHERE `id` = ?", item.getId());
    }

    @Override
    public LiveData<Stream> getById(int id) {
        // Observes the single stream whose id matches.
        return liveFirst("streams", "SELECT * FROM `streams` WHERE `id` = ?", TrackDao_Impl::read, id);
    }

    @Override
    public LiveData<List<Stream>> getAll() {
        // Rows are listed newest insertion first, by rowid.
        return liveList("streams", "SELECT * FROM `streams` ORDER BY `rowid` DESC", TrackDao_Impl::read);
    }
}
