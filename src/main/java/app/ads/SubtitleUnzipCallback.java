/*
 * Unzips a downloaded subtitle archive into the app's external files folder under the fixed name
 * 1.<type>. The type comes from the row's track and defaults to srt. The entry extracted is the
 * first file whose name ends in that extension, or else the first file of any kind.
 */
package app.ads;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

import analytics.DownloadTask;
import archive.ZipArchive;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/** A subtitle row's subs.zip is downloaded: its entries are unzipped as 1.srt / 1.vtt / 1.ass (the row track's type). */
public final class SubtitleUnzipCallback implements DownloadTask.DownloadCallback {
    public final EpisodeAdapter2.SubtitleViewHolder holder;
    public final String contentUrl;

    public SubtitleUnzipCallback(EpisodeAdapter2.SubtitleViewHolder holder, String contentUrl) {
        this.holder = holder;
        this.contentUrl = contentUrl;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        // A missing track, or a null or empty type, falls back to srt. The type sets both the
        // extension searched for and the suffix of the output file.
        String type = holder.track == null || holder.track.getType() == null || holder.track.getType().isEmpty()
                ? "srt" : holder.track.getType();
        String dir = String.valueOf(holder.adapter.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        ZipArchive archive = new ZipArchive(file);
        FileHeader chosen = null;
        // Example with type vtt and entries a/, x.srt, y.VTT: the directory is skipped, x.srt is
        // kept as the fallback, then y.VTT matches case-insensitively and ends the loop.
        for (FileHeader header : archive.getFileHeaders()) {
            if (header.isDirectory()) continue;
            if (chosen == null) chosen = header;
            if (header.getFileName().toLowerCase(Locale.ROOT).endsWith("." + type.toLowerCase(Locale.ROOT))) {
                chosen = header;
                break;
            }
        }
        // An empty archive, or one holding only directories, leaves chosen null and nothing is
        // extracted.
        if (chosen != null) {
            archive.extractFile(chosen.getFileName(), dir, "1." + type);
        }
    }
}
