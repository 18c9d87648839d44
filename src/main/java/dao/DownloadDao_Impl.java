/*
 * Stores each downloaded movie or episode as one wide row of the download table, keyed by id, and
 * reads the rows back newest first as LiveData. insert and read must name the same 38 columns.
 * insert binds its values in the order of its column list. read fills the constructor, the public
 * fields and the poster and name setters by column name.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.data.local.entity.Download;

import java.util.List;

public final class DownloadDao_Impl extends DaoSupport implements DownloadDao {

    /**
     * Most columns are TEXT, including numeric-looking ones such as seasonNumber, progress and
     * size. episodeNumber, position, downloadMode and hls are NOT NULL integers. hasRecap and
     * skipRecapStartIn may be NULL.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `download` (`id` TEXT NOT NULL, `tmdb_id` TEXT,"
            + " `backdrop_path` TEXT, `title` TEXT, `local_path` TEXT, `poster_path` TEXT, `name` TEXT,"
            + " `filePath` TEXT, `type` TEXT, `language` TEXT, `quality` TEXT, `status` TEXT,"
            + " `progress` TEXT, `size` TEXT, `fileName` TEXT, `downloadId` TEXT, `url` TEXT,"
            + " `overview` TEXT, `year` TEXT, `genre` TEXT, `runtime` TEXT, `rating` TEXT,"
            + " `category` TEXT, `seriesTitle` TEXT, `seriesName` TEXT, `seriesTmdbId` TEXT,"
            + " `seasonNumber` TEXT, `episodeId` TEXT, `episodeName` TEXT, `currentEpisodeId` TEXT,"
            + " `sourceName` TEXT, `sourceTag` TEXT, `episodeNumber` INTEGER NOT NULL,"
            + " `position` INTEGER NOT NULL, `downloadMode` INTEGER NOT NULL, `hls` INTEGER NOT NULL,"
            + " `hasRecap` INTEGER, `skipRecapStartIn` INTEGER, PRIMARY KEY(`id`))";

    public DownloadDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static Download read(Cursor cursor) {
        // The constructor takes the first five columns, and the remaining ones are assigned
        // afterwards.
        Download item = new Download(text(cursor, "id"), text(cursor, "tmdb_id"), text(cursor, "backdrop_path"), text(cursor, "title"),
                text(cursor, "local_path"));
        item.filePath = text(cursor, "filePath");
        item.type = text(cursor, "type");
        item.language = text(cursor, "language");
        item.quality = text(cursor, "quality");
        item.status = text(cursor, "status");
        item.progress = text(cursor, "progress");
        item.size = text(cursor, "size");
        item.fileName = text(cursor, "fileName");
        item.downloadId = text(cursor, "downloadId");
        item.url = text(cursor, "url");
        item.overview = text(cursor, "overview");
        item.year = text(cursor, "year");
        item.genre = text(cursor, "genre");
        item.runtime = text(cursor, "runtime");
        item.rating = text(cursor, "rating");
        item.category = text(cursor, "category");
        item.seriesTitle = text(cursor, "seriesTitle");
        item.seriesName = text(cursor, "seriesName");
        item.seriesTmdbId = text(cursor, "seriesTmdbId");
        item.seasonNumber = text(cursor, "seasonNumber");
        item.episodeId = text(cursor, "episodeId");
        item.episodeName = text(cursor, "episodeName");
        item.currentEpisodeId = text(cursor, "currentEpisodeId");
        item.sourceName = text(cursor, "sourceName");
        item.sourceTag = text(cursor, "sourceTag");
        // The four NOT NULL integer columns are read with integer() into primitive int fields.
        item.episodeNumber = integer(cursor, "episodeNumber");
        item.position = integer(cursor, "position");
        item.downloadMode = integer(cursor, "downloadMode");
        item.hls = integer(cursor, "hls");
        // The two nullable integer columns use boxed(), so a stored NULL comes back as null.
        item.hasRecap = boxed(cursor, "hasRecap");
        item.skipRecapStartIn = boxed(cursor, "skipRecapStartIn");
        // poster_path and name go through setters rather than public fields.
        item.setPosterPath(text(cursor, "poster_path"));
        item.setName(text(cursor, "name"));
        return item;
    }

    @Override
    public void insert(Download item) {
        // INSERT OR REPLACE overwrites the whole row for a stored id, so every field of the passed
        // object is written, not only the changed ones. The 38 values below must keep the same
        // order as the column list. A null hasRecap or skipRecapStartIn is bound as NULL.
        write("INSERT OR REPLACE INTO `download` (`id`,`tmdb_id`,`backdrop_path`,`title`,`local_path`,"
                + "`poster_path`,`name`,`filePath`,`type`,`language`,`quality`,`status`,`progress`,`size`,"
                + "`fileName`,`downloadId`,`url`,`overview`,`year`,`genre`,`runtime`,`rating`,`category`,"
                + "`seriesTitle`,`seriesName`,`seriesTmdbId`,`seasonNumber`,`episodeId`,`episodeName`,"
                + "`currentEpisodeId`,`sourceName`,`sourceTag`,`episodeNumber`,`position`,`downloadMode`,"
                + "`hls`,`hasRecap`,`skipRecapStartIn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                item.getId(),
                item.getTmdbId(),
                item.getBackdropPath(),
                item.getTitle(),
                item.getLocalPath(),
                item.getPosterPath(),
                item.getName(),
                item.filePath,
                item.type,
                item.language,
                item.quality,
                item.status,
                item.progress,
                item.size,
                item.fileName,
                item.downloadId,
                item.url,
                item.overview,
                item.year,
                item.genre,
                item.runtime,
                item.rating,
                item.category,
                item.seriesTitle,
                item.seriesName,
                item.seriesTmdbId,
                item.seasonNumber,
                item.episodeId,
                item.episodeName,
                item.currentEpisodeId,
                item.sourceName,
                item.sourceTag,
                item.episodeNumber,
                item.position,
                item.downloadMode,
                item.hls,
                item.hasRecap,
                item.skipRecapStartIn);
    }

    @Override
    public void delete(Download item) {
        // Deletes by id only; the other fields of the passed object are not used.
        write("DELETE FROM `download` WHERE `id` = ?", item.getId());
    }

    @Override
    public LiveData<List<Download>> getAll() {
        // Newest rowid first. Because replacing deletes and inserts, a download saved again moves
        // to the front.
        return liveList("download", "SELECT * FROM `download` ORDER BY `rowid` DESC", DownloadDao_Impl::read);
    }
}
