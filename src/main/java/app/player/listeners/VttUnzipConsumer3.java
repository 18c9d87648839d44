/*
 * Extracts each archive entry it is given from the downloaded subtitle file into the player's
 * external files directory as 1.vtt. SubtitleDownloadCallback uses it when a track's type is vtt.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;

public final class VttUnzipConsumer3 implements Consumer {

    public final SubtitleJob loader;
    public final File file;

    public VttUnzipConsumer3(SubtitleJob loader, File file) {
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
            zipFile.extractFile(zipEntry.fileName, absolutePath, "1.vtt");
            // The completion log sits inside the try, so it is written only when extraction
            // returns without a ZipException; a failure is logged instead.
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
