// Stands in for the file-download library's listener adapter: every callback does nothing by default.
package request;

import android.net.Uri;

public class DownloadCallback {
    public void onStart(String url, String filePath, String fileName, String mimeType, long contentLength, SubscriptionHost subscriptionHost) {
    }

    /** progress and total in bytes, time in milliseconds since the start. */
    public void onProgress(String url, long progress, long total, long time) {
    }

    /** throwable is null on success; path is the downloaded file. */
    public boolean onResult(Throwable throwable, Uri path, String url, SubscriptionHost subscriptionHost) {
        return false;
    }
}
