// Stands in for the file-download library's entry point: with(context) starts a download request.
package download;

import android.content.Context;

public final class Downloader {
    private Downloader() {
    }

    public static DownloadBuilder with(Context context) {
        return new DownloadBuilder(context);
    }
}
