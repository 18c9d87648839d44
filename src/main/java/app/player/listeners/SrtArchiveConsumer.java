/*
 * Extracts each archive entry it is given from the downloaded subtitle file into the player's
 * external files directory as 1.srt. SubtitleDownloadCallback uses it for tracks whose type is
 * srt.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;

public final class SrtArchiveConsumer implements Consumer {

    public final SubtitleJob loader;
    public final File file;

    public SrtArchiveConsumer(SubtitleJob loader, File file) {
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
            String absolutePath = String.valueOf(loader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // Every entry gets the same target name, so an archive with several entries is written
            // to 1.srt once per entry, in turn.
            zipFile.extractFile(zipEntry.fileName, absolutePath, "1.srt");
        } catch (ZipException e) {
            // On a zip error the trace is printed and the method returns before the completion
            // log.
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
