/*
 * Extracts each archive entry it is given from the downloaded subtitle file into the player's
 * external files directory under the name 1.srt, logging the outcome of each extraction.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;

public final class SrtUnzipConsumer2 implements Consumer {

    public final SubtitleJob loader;
    public final File file;

    public SrtUnzipConsumer2(SubtitleJob loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    @Override
    public final void accept(Object header) {
        SubtitleJob loader = this.loader;
        File file = this.file;
        ZipEntry zipEntry = (ZipEntry) header;
        try {
            ZipArchive zipFile = new ZipArchive(file);
            zipFile.extractFile(zipEntry.fileName, String.valueOf(loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            // A zip error is logged with its stack trace, and the method returns, skipping the
            // completion message.
            Log.e("TAG", "file unzip failed", e);
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
