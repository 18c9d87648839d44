/*
 * Stores and reads download records in AppDatabase and exposes a live list of download parts. The
 * downloads MediatorLiveData follows the part DAO's observeAll source through DownloadsObserver.
 * That observer republishes a change only after the database is flagged as existing. Saving can
 * also delete a download's file through the file store.
 */
package app.downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import app.work.db.LabelEntry;

import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import filesystem.FileStore;
import filesystem.FileStoreFactory;
import filesystem.FileStoreImpl;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import logging.AppLogger;

public final class DownloadRepository
        implements DownloadController {

    public final MediatorLiveData<List<LabelEntry>> downloads;
    public final AppDatabase database;
    public final FileStore fileStore;
    public final Context context;

    public DownloadRepository(@NonNull Context context, @NonNull AppDatabase database) {
        this.context = context;
        this.database = database;
        fileStore = FileStoreFactory.create(context);

        downloads = new MediatorLiveData<>();

        downloads.addSource(database.getDownloadPartDao().observeAll(),
                new DownloadsObserver(this, database));
    }

    /**
     * Deletes the record from the item DAO. If deletePersistedDownload is set, it also resolves
     * the file from dirPath and fileName and deletes it. The record stays deleted even if the file
     * deletion fails.
     */
    public void saveDownload(DownloadInfo downloadInfo, boolean deletePersistedDownload) {
        FileStore fileStore = this.fileStore;
        database.getDownloadItemDao().deleteInfo(downloadInfo);
        if (deletePersistedDownload) {
            try {
                Uri uri = downloadInfo.dirPath;
                String str = downloadInfo.fileName;
                uri = ((FileStoreImpl) fileStore).getFileUri(uri, str);
                // With no file URI the method returns, and only the record has been removed.
                if (uri == null) return;
                ((FileStoreImpl) fileStore).fsResolver.resolve(uri).deleteFile(uri);
            } catch (FileNotFoundException | SecurityException e) {
                // Errors while resolving or deleting the file are logged and not rethrown.
                AppLogger.tag("f").d(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Returns whatever the DAO finds for the id, which may be null.
     */
    public DownloadInfo getDownload(UUID downloadInfoId) {
        return this.database.getDownloadItemDao().getInfoById(downloadInfoId);
    }

    /**
     * With checkDuplicate set, nothing is written if getInfoById finds a row with this id.
     * replace selects replaceInfo over addInfo.
     */
    public void persistDownload(DownloadInfo download_info, boolean checkDuplicate, boolean replace) {
        // With checkDuplicate false the lookup is skipped, and the write always happens.
        boolean canSave = true;
        AppDatabase db = database;
        if (checkDuplicate) {
            DownloadInfo downloadInfo = db.getDownloadItemDao()
                    .getInfoById(download_info.id);

            if (downloadInfo != null) {
                canSave = false;
            }
        }
        if (canSave) {
            if (replace)
                db.getDownloadItemDao().replaceInfo(download_info);
            else db.getDownloadItemDao().addInfo(download_info);
        }
    }
}
