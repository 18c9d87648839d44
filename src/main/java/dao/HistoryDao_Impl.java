/*
 * Stores watch history in the `history` SQLite table through the query helpers of DaoSupport.
 * insert writes every column of a History, read maps a result row back onto one by column name,
 * and CREATE defines the table, so all three must name the same 26 columns. Lookups come back as
 * LiveData, while the existence check and the delete run directly. Several interface methods
 * forward to another one and share its query.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.History;

import java.util.List;

public final class HistoryDao_Impl extends DaoSupport implements HistoryDao {

    /**
     * The key is `id` alone, so one row exists per id whatever its `userMainId`: inserting the
     * same id for a second owner replaces the first owner's row.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `tmdb_id` TEXT,"
            + " `poster_path` TEXT, `title` TEXT, `backdrop_path` TEXT, `local_path` TEXT,"
            + " `userMainId` INTEGER NOT NULL, `type` TEXT, `fileName` TEXT, `language` TEXT,"
            + " `quality` TEXT, `status` TEXT, `progress` TEXT, `size` TEXT, `downloadId` TEXT,"
            + " `url` TEXT, `subtitle` TEXT, `overview` TEXT, `year` TEXT, `genre` TEXT,"
            + " `runtime` TEXT, `rating` TEXT, `category` TEXT, `episodeNumber` INTEGER NOT NULL,"
            + " `season` INTEGER NOT NULL, `premium` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    public HistoryDao_Impl(RoomDatabase database) {
        super(database);
    }

    /**
     * Columns are read by name, not by position, so SELECT * works whatever the column order. Six
     * text fields go through the constructor and the rest are set afterwards.
     */
    private static History read(Cursor cursor) {
        History item = new History(text(cursor, "id"), text(cursor, "tmdb_id"), text(cursor, "poster_path"), text(cursor, "title"),
                text(cursor, "backdrop_path"), text(cursor, "local_path"));
        item.type = text(cursor, "type");
        item.fileName = text(cursor, "fileName");
        item.language = text(cursor, "language");
        item.quality = text(cursor, "quality");
        item.status = text(cursor, "status");
        item.progress = text(cursor, "progress");
        item.size = text(cursor, "size");
        item.downloadId = text(cursor, "downloadId");
        item.url = text(cursor, "url");
        item.subtitle = text(cursor, "subtitle");
        item.overview = text(cursor, "overview");
        item.year = text(cursor, "year");
        item.genre = text(cursor, "genre");
        item.runtime = text(cursor, "runtime");
        item.rating = text(cursor, "rating");
        item.category = text(cursor, "category");
        item.episodeNumber = integer(cursor, "episodeNumber");
        item.season = integer(cursor, "season");
        item.setPremium(integer(cursor, "premium"));
        item.setUserMainId(integer(cursor, "userMainId"));
        return item;
    }

    @Override
    public void insert(History item) {
        // The 26 placeholders follow the column list one for one, so the values below must keep
        // the same order, with userMainId seventh. On a key clash SQLite deletes the old row and
        // inserts a new one. The new row usually gets a higher rowid and so moves to the top of
        // getAll.
        write("INSERT OR REPLACE INTO `history` (`id`,`tmdb_id`,`poster_path`,`title`,`backdrop_path`,"
                + "`local_path`,`userMainId`,`type`,`fileName`,`language`,`quality`,`status`,`progress`,"
                + "`size`,`downloadId`,`url`,`subtitle`,`overview`,`year`,`genre`,`runtime`,`rating`,"
                + "`category`,`episodeNumber`,`season`,`premium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?)",
                item.getId(),
                item.getTmdbId(),
                item.getPosterPath(),
                item.getTitle(),
                item.getBackdropPath(),
                item.getLocalPath(),
                item.getUserMainId(),
                item.type,
                item.fileName,
                item.language,
                item.quality,
                item.status,
                item.progress,
                item.size,
                item.downloadId,
                item.url,
                item.subtitle,
                item.overview,
                item.year,
                item.genre,
                item.runtime,
                item.rating,
                item.category,
                item.episodeNumber,
                item.season,
                item.getPremium());
    }

    @Override
    public LiveData<History> getHistory(int id, String type) {
        // Both id and type must match, for example type "1" from DetailClickHandler. Because id is
        // the key, at most one row comes back.
        return liveFirst("history", "SELECT * FROM `history` WHERE `id` = ? AND `type` = ?", HistoryDao_Impl::read, id, type);
    }

    @Override
    public LiveData<History> getByType(int id, String type) {
        return getHistory(id, type);
    }

    @Override
    public boolean hasUserHistory(int id, int ownerId) {
        // A row stored under another userMainId counts as absent.
        return exists("SELECT EXISTS(SELECT 1 FROM `history` WHERE `id` = ? AND `userMainId` = ?)", id, ownerId);
    }

    @Override
    public boolean hasProfileHistory(int id, int ownerId) {
        return hasUserHistory(id, ownerId);
    }

    @Override
    public void applyForMainAccount(int ownerId, String id) {
        // The owner comes first here, matching the placeholder order. At most one row is deleted,
        // since id is the key.
        write("DELETE FROM `history` WHERE `userMainId` = ? AND `id` = ?", ownerId, id);
    }

    @Override
    public void applyForProfile(int ownerId, String id) {
        applyForMainAccount(ownerId, id);
    }

    @Override
    public LiveData<List<History>> getAll() {
        return liveList("history", "SELECT * FROM `history` ORDER BY `rowid` DESC", HistoryDao_Impl::read);
    }
}
