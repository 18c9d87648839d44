package com.cynotia.ui.downloadmanager.core;


import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.downloads.DownloadRepository;

/**
 * The in-app download manager: keeps the file's record, fetches the file in the background into its folder, keeps the
 * title's row in the downloads table (status, progress, size). The record's notification comes from NotificationHelper.
 */
public final class DownloadScheduler {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void run(DownloadRepository repository, DownloadInfo info, Download download) {
        AppDatabase database = repository.database;
        EXECUTOR.execute(() -> {
            repository.persistDownload(info, false, false);
            download.downloadId = info.id.toString();
            download.url = info.url;
            download.fileName = info.fileName;
            download.status = "downloading";
            database.getDownloadDao().insert(download);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
                long total = connection.getContentLengthLong();
                long done = 0;
                File file = new File(info.dirPath.getPath(), info.fileName);
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; done += n) {
                        out.write(buffer, 0, n);
                        String progress = String.valueOf(total > 0 ? (done + n) * 100 / total : 0);
                        if (!progress.equals(download.progress)) {
                            download.progress = progress;
                            database.getDownloadDao().insert(download);
                        }
                    }
                }
                download.size = String.valueOf(done);
                download.progress = "100";
                download.status = "finished";
            } catch (IOException e) {
                download.status = "failed";
            }
            database.getDownloadDao().insert(download);
        });
    }
}
