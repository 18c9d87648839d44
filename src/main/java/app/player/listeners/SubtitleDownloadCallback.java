/*
 * Runs when a subtitle archive download finishes and unpacks the archive according to the track's
 * type. onDownloadComplete picks VttUnzipConsumer3, AssUnzipConsumer2 or SrtArchiveConsumer for
 * vtt, ass or srt, runs it over every entry of subs.zip in the external files directory, and
 * otherwise shows cannot_load_subs.
 */
package app.player.listeners;

import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.cynotia.R;

import io.sentry.a2_2;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

import analytics.DownloadTask;
import archive.ZipArchive;
import zipmodel.ZipEntry;
import subtitles.SubtitleTrack;

public final class SubtitleDownloadCallback implements DownloadTask.DownloadCallback, a2_2.c_2 {

    /**
     * For onDownloadComplete, loader must be a SubtitleJob and subtitle a SubtitleTrack, which is
     * how SubtitleJob builds this callback.
     */
    public final Object loader;
    public final Object subtitle;

    public SubtitleDownloadCallback(Object loader, Object subtitle) {
        this.loader = loader;
        this.subtitle = subtitle;
    }

    /**
     * Here the same two fields are cast to other types than in onDownloadComplete, so an instance
     * works only for the interface whose types it was built with.
     */
    @Override
    public final void a(io.sentry.n0_2 scope) {
        if (scope == ((io.sentry.android.core.internal.gestures.d_2) this.loader).g) {
            ((io.sentry.h0_2) this.subtitle).g();
        }
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleJob loader = (SubtitleJob) this.loader;
        Log.i("TAG", "file download completed");
        ZipArchive zipFile = new ZipArchive("subs.zip");
        // If the archive opened as subs.zip holds an entry named by the full path of the saved
        // subs.zip, that entry is removed and nothing is extracted.
        ZipEntry subsZipHeader = zipFile.getEntry(loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (subsZipHeader != null) {
            zipFile.removeEntry(subsZipHeader);
        } else {

            SubtitleTrack track = (SubtitleTrack) this.subtitle;
            // The type must be exactly vtt, ass or srt. A null or empty type, or a different case
            // such as SRT, falls through to the toast.
            if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("vtt")) {
                ZipArchive archive = new ZipArchive(loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                // Entries are listed from the saved subs.zip, while each consumer extracts from
                // the file handed to this callback.
                archive.getEntries().forEach(new VttUnzipConsumer3(loader, file));

            } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("ass")) {
                ZipArchive unZipTask = new ZipArchive(loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                unZipTask.getEntries().forEach(new AssUnzipConsumer2(loader, file));

            } else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("srt")) {

                ZipArchive unZipTask = new ZipArchive(loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                unZipTask.getEntries().forEach(new SrtArchiveConsumer(loader, file));

            } else {
                Toast.makeText(loader.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
