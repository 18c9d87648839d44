/*
 * Callback run when the subtitle archive download finishes; it decides how to unpack subs.zip from
 * the app's external files directory. If the archive reports an entry for that path, the entry is
 * processed directly. Otherwise the track's type picks a consumer for vtt, ass or srt that
 * extracts every entry of the archive from the downloaded file, and a missing or other type shows
 * a cannot-load toast.
 */
package app.player.listeners;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.cynotia.R;

import java.io.File;

import analytics.DownloadTask;
import archive.ZipArchive;
import net.lingala.zip4j.exception.ZipException;
import subtitles.SubtitleTrack;
import zipmodel.ZipEntry2;

public final class SubsDownloadCallback implements DownloadTask.DownloadCallback {

        /**
         * Supplies the player used as the Context, and is handed to each extraction consumer.
         */
        public final SubtitleFetchObserver fetcher;
        public final SubtitleTrack subtitle;

        public SubsDownloadCallback(SubtitleFetchObserver fetcher,
                                    SubtitleTrack subtitle) {
            this.fetcher = fetcher;
            this.subtitle = subtitle;
        }

        @Override
        public final void onDownloadComplete(File file) throws ZipException {
            Log.i("TAG", "file download completed");
            ZipArchive archive = new ZipArchive("subs.zip");
            String absolutePath = Environment.getDataDirectory().getAbsolutePath();
            Context context = fetcher.player;
            ZipEntry2 entry = archive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
            if (entry != null) {
                archive.processEntry(entry);
            } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
                new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                        .getEntries().forEach(new ZipEntryConsumer(fetcher, file));
            } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
                new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                        .getEntries().forEach(new AssUnzipConsumer3(fetcher, file));
            } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
                new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                        .getEntries().forEach(new SrtUnzipConsumer3(fetcher, file));
            } else {
                Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }
