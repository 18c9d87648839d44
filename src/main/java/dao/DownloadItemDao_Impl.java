package dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

/** Both download-manager DAOs work on the one `DownloadInfo` table. */
public final class DownloadItemDao_Impl extends DaoSupport implements DownloadItemDao, DownloadPartDao {

    public static final String CREATE = "CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` TEXT NOT NULL, `dirPath` TEXT,"
            + " `url` TEXT, `fileName` TEXT, `description` TEXT, PRIMARY KEY(`id`))";

    public DownloadItemDao_Impl(RoomDatabase database) {
        super(database);
    }

    private static DownloadInfo read(Cursor cursor) {
        String dirPath = text(cursor, "dirPath");
        DownloadInfo info = new DownloadInfo(dirPath == null ? null : Uri.parse(dirPath), text(cursor, "url"),
                text(cursor, "fileName"));
        info.id = UUID.fromString(text(cursor, "id"));
        info.description = text(cursor, "description");
        return info;
    }

    private void insert(String verb, DownloadInfo info) {
        write(verb + " INTO `DownloadInfo` (`id`,`dirPath`,`url`,`fileName`,`description`) VALUES (?,?,?,?,?)",
                info.id, info.dirPath, info.url, info.fileName, info.description);
    }

    @Override
    public void addInfo(DownloadInfo info) {
        insert("INSERT OR ABORT", info);
    }

    @Override
    public void replaceInfo(DownloadInfo info) {
        insert("INSERT OR REPLACE", info);
    }

    @Override
    public void deleteInfo(DownloadInfo info) {
        write("DELETE FROM `DownloadInfo` WHERE `id` = ?", info.id);
    }

    @Override
    public DownloadInfo getInfoById(UUID id) {
        return first("SELECT * FROM `DownloadInfo` WHERE `id` = ?", DownloadItemDao_Impl::read, id);
    }

    @Override
    public LiveData<List<InfoAndPieces>> observeAll() {
        return liveList("DownloadInfo", "SELECT * FROM `DownloadInfo` ORDER BY `rowid`",
                cursor -> new InfoAndPieces(read(cursor)));
    }
}
