package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;
import zipmodel.ZipEntry2;

/**
 * Extracts one archive entry into the player's external files directory under the fixed name
 * 1.vtt. On a ZipException the error is logged, and completion is not logged.
 */
public final class VttUnzipConsumer
implements Consumer {
    public final SubtitleSelectCallback owner;
    public final File zipFile;

    public VttUnzipConsumer(SubtitleSelectCallback subtitleSelectCallback, File file) {
        this.owner = subtitleSelectCallback;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object object) {
        SubtitleSelectCallback subtitleSelectCallback = this.owner;
        File file = this.zipFile;
        ZipEntry zipEntry = (ZipEntry2)object;
        try {
            new ZipArchive(file).extractFile(zipEntry.fileName, String.valueOf(subtitleSelectCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        }
        catch (ZipException zipException) {
            Log.e("TAG", "file unzip failed", zipException);
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
