// Stands in for the file-download library's request builder: start() downloads request.url over HTTP into
// the destination on a background thread, reporting start, progress (at most every 200 ms) and result.
package download;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import request.CallbackHolder;
import request.DownloadCallback;
import request.SubscriptionHost;

public class DownloadBuilder {
    public final CallbackHolder request = new CallbackHolder();
    private final Context context;

    DownloadBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public DownloadBuilder setDestination(File destination) {
        request.destination = destination;
        return this;
    }

    public void start(DownloadCallback callback) {
        CallbackHolder holder = request;
        SubscriptionHost extra = new SubscriptionHost(holder);
        Executor executor = holder.handler != null ? holder.handler : Runnable::run;
        new Thread(() -> {
            File file = holder.destination != null ? holder.destination : new File(context.getCacheDir(), Uri.parse(holder.url).getLastPathSegment());
            long begin = System.currentTimeMillis();
            try {
                if (file.exists() && !holder.overwrite) {
                    executor.execute(() -> callback.onResult(null, Uri.fromFile(file), holder.url, extra));
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(holder.url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + holder.url);
                }
                long total = connection.getContentLengthLong();
                String mimeType = connection.getContentType();
                executor.execute(() -> callback.onStart(holder.url, file.getPath(), file.getName(), mimeType, total, extra));
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long done = 0;
                long reported = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, false)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - reported >= 200) {
                            reported = now;
                            long progress = done;
                            executor.execute(() -> callback.onProgress(holder.url, progress, total, now - begin));
                        }
                    }
                }
                long size = done;
                executor.execute(() -> {
                    callback.onProgress(holder.url, size, total > 0 ? total : size, System.currentTimeMillis() - begin);
                    callback.onResult(null, Uri.fromFile(file), holder.url, extra);
                });
            } catch (Exception e) {
                executor.execute(() -> callback.onResult(e, null, holder.url, extra));
            }
        }, "download").start();
    }
}
