/*
 * Extracts each archive entry handed to it from the downloaded subtitle file into the player's
 * external files directory, renaming it to 1.ass. SubtitleDownloadCallback runs it through forEach
 * over the subs.zip entries when a track's type is ass.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;

public final class AssUnzipConsumer2 implements Consumer {

    public final SubtitleJob loader;
    public final File file;

    public AssUnzipConsumer2(SubtitleJob loader, File file) {
        this.loader = loader;
        this.file = file;
    }

    @Override
    public final void accept(Object it) {
        SubtitleJob loader = this.loader;
        File file = this.file;
        ZipEntry zipEntry = (ZipEntry) it;
        try {
            ZipArchive zipFile = new ZipArchive(file);
            File externalFilesDir = loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
            String destinationPath = String.valueOf(externalFilesDir);
            zipFile.extractFile(zipEntry.fileName, destinationPath, "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
            // A zip error prints its trace and returns, so the completion log is written only
            // after a successful extraction.
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
