/*
 * Extracts one zip entry into the activity's external files directory under a fixed name chosen by
 * kind. Kind 0 writes 1.srt through the player held by a subtitle-select callback. Any other kind
 * writes 1.ass through the activity of an episode adapter view holder. A ZipException is printed
 * and logged as a failure, not thrown.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import app.ads.EpisodeAdapter2;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;
import zipmodel.ZipEntry2;

public final class SrtUnzipConsumer
implements Consumer {
    public final int kind;
    public final File zipFile;
    /**
     * Cast by kind: the subtitle-select callback for kind 0, the view holder for any other kind.
     */
    public final Object owner;

    public SrtUnzipConsumer(Object object, File file, int kind) {
        this.kind = kind;
        this.zipFile = file;
        this.owner = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                EpisodeAdapter2.ViewHolder viewHolder = (EpisodeAdapter2.ViewHolder)this.owner;
                File file = this.zipFile;
                ZipEntry2 zipEntry2 = (ZipEntry2)object;
                try {
                    // The target is the external files dir for a subfolder named by the data
                    // directory path. String.valueOf gives the text null when that dir is
                    // unavailable.
                    new ZipArchive(file).extractFile(zipEntry2.fileName, String.valueOf(viewHolder.adapter.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                }
                catch (ZipException zipException) {
                    zipException.printStackTrace();
                    Log.e("TAG", "file unzip failed");
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            case 0: 
        }
        SubtitleSelectCallback subtitleSelectCallback = (SubtitleSelectCallback)this.owner;
        File file = this.zipFile;
        ZipEntry zipEntry = (ZipEntry2)object;
        try {
            new ZipArchive(file).extractFile(zipEntry.fileName, String.valueOf(subtitleSelectCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        }
        catch (ZipException zipException) {
            zipException.printStackTrace();
            Log.e("TAG", "file unzip failed");
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
