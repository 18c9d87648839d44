/*
 * Downloads one URL to the file at the constructor's path on a background thread, then posts the
 * callback to the main thread with that file. All instances share one static client, one
 * single-thread executor and one main-thread handler, so downloads run one at a time in the order
 * they were started. An IOException or RuntimeException is logged and the callback is skipped. A
 * ZipException thrown by the callback is logged.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.AppLogger;
import net.lingala.zip4j.exception.ZipException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a subtitle or a subtitle zip) to a path off the main thread, then hands the
 * file to the callback on the main thread. A failed download leaves the callback uncalled.
 */
public class DownloadTask {

    /**
     * A single client is shared by every task, so its connections and thread pools are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * With one worker thread, a slow download delays every download queued after it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface DownloadCallback {
        /**
         * The callback may throw ZipException, which the posted runnable below catches and logs.
         */
        void onDownloadComplete(File file) throws ZipException;
    }

    private final String path;
    private final DownloadCallback callback;

    public DownloadTask(String path, DownloadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    /** Downloads the first URL given. */
    public void execute(String... urls) {
        // Returns at once; the download and the callback both happen later.
        EXECUTOR.execute(() -> {
            File file = new File(path);
            try {
                download(urls[0], file);
            } catch (IOException | RuntimeException e) {
                AppLogger.tree.e(e, "Download failed: %s", urls[0]);
                // Returning here means a failed download never reaches the callback.
                return;
            }
            // Posting to the main looper lets the callback touch views.
            MAIN.post(() -> {
                try {
                    callback.onDownloadComplete(file);
                } catch (ZipException e) {
                    AppLogger.tree.e(e, "Could not open %s", file);
                }
            });
        });
    }

    private static void download(String url, File file) throws IOException {
        File dir = file.getParentFile();
        // Missing parent directories are created first; if mkdirs fails, the download stops before
        // any request is sent.
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        // Try-with-resources closes the response, and with it the connection, on every path.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status, such as 404, becomes an IOException reading "HTTP 404", which the
            // caller logs.
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            // FileOutputStream truncates any existing file at the path before writing.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KiB chunks until read returns -1 at the end of the body.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
        }
    }
}
