/*
 * Extracts one archive entry from the downloaded zip file into the player's external files
 * directory under the fixed name 1.vtt. It is applied to each entry of the archive, so when there
 * are several entries, each extraction targets the same file name.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import archive.ZipArchive;
import net.lingala.zip4j.exception.ZipException;
import zipmodel.ZipEntry2;

public final class ZipEntryConsumer implements Consumer {
    public final SubtitleFetchObserver owner;
    public final File zipFile;

    public ZipEntryConsumer(SubtitleFetchObserver owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(final Object o) {
        ZipEntry2 entry = (ZipEntry2) o;
        // An extraction failure is printed and the completion log is skipped; the next
        // entries are still tried.
        try {
            // The output directory is the same external files directory, keyed by the data
            // directory path, that holds subs.zip.
            new ZipArchive(zipFile).extractEntry(entry.fileName,
                    String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
