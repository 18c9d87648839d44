package com.cynotia.ui.downloadmanager.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.cynotia.R;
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
 * title's row in the downloads table (status, progress, size) and posts a notification when it ends.
 */
public final class DownloadScheduler {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    static final String CHANNEL_ID = "downloads";

    public static void run(Context context, DownloadRepository repository, DownloadInfo info, Download download) {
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
            notify(context, download);
        });
    }

    static void notify(Context context, Download download) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
        manager.notify(download.fileName.hashCode(), new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(download.getTitle())
                .setContentText(context.getString("finished".equals(download.status) ? R.string.download_finished : R.string.download_failed))
                .build());
    }
}
