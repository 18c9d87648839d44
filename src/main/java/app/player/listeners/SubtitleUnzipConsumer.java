/*
 * Works like the srt consumer but with different fixed names. Kind 0 extracts the entry as 1.ass
 * through the subtitle-select callback's player. Any other kind extracts it as 1.vtt through the
 * episode adapter's activity. Both write into the external files directory under the data folder
 * path.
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

public final class SubtitleUnzipConsumer
implements Consumer {
    public final int kind;
    /**
     * Cast by kind, so it must be the callback for kind 0 and the view holder otherwise.
     */
    public final Object owner;
    public final File zipFile;

    public SubtitleUnzipConsumer(Object object, File file, int kind) {
        this.kind = kind;
        this.owner = object;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                EpisodeAdapter2.ViewHolder viewHolder = (EpisodeAdapter2.ViewHolder)this.owner;
                File file = this.zipFile;
                ZipEntry2 zipEntry2 = (ZipEntry2)object;
                try {
                    new ZipArchive(file).extractFile(zipEntry2.fileName, String.valueOf(viewHolder.adapter.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                }
                catch (ZipException zipException) {
                    // A failure is printed and the completion line is not logged.
                    zipException.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            case 0: 
        }
        SubtitleSelectCallback subtitleSelectCallback = (SubtitleSelectCallback)this.owner;
        File file = this.zipFile;
        // The entry is cast to ZipEntry2 and held as ZipEntry, so only ZipEntry2 values are
        // accepted.
        ZipEntry zipEntry = (ZipEntry2)object;
        try {
            new ZipArchive(file).extractFile(zipEntry.fileName, String.valueOf(subtitleSelectCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        }
        catch (ZipException zipException) {
            zipException.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
