/*
 * Runs when the subtitle archive download finishes. It looks up subs.zip through one rv.a_2, and
 * when the lookup returns null it calls a on a second rv.a_2 over the downloaded file. That call
 * gets the chosen item's entry path, the player's external files directory and a name of 1.srt,
 * 1.vtt or 1.ssa picked by the item's format. The list and position come from the constructor.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import analytics.DownloadTask;
import app.subtitles.SubtitleItem;
import net.lingala.zip4j.exception.ZipException;

public final class SubtitleDownloadCallback2 implements DownloadTask.DownloadCallback {
    public final SubtitleSubscriber owner;
    public final List subtitleList;
    public final int position;

    public SubtitleDownloadCallback2(SubtitleSubscriber playerHolder, ArrayList arrayList, int i) {
        this.owner = playerHolder;
        this.subtitleList = arrayList;
        this.position = i;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleSubscriber eMP = this.owner;
        // getClass makes a null owner throw a NullPointerException before anything is logged.
        eMP.getClass();
        Log.i("EasyPlexMainPlayer", "file download completed");
        // This rv.a_2 is built from the bare name subs.zip, not from the downloaded File, and is
        // used only for the lookup and the removal below.
        rv.a_2 zipArchive = new rv.a_2("subs.zip");
        // b gets the full path of subs.zip in the external files directory, and its result decides
        // whether the format branches run at all.
        yv.e_2 entry = zipArchive.b(eMP.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // An existing entry is removed; otherwise the chosen subtitle is extracted under a name matching its format
        if (entry != null) {
            zipArchive.h(entry);
        } else if ("srt".equals(((SubtitleItem) this.subtitleList.get(this.position)).getFormat())) {
            new rv.a_2(file).a(((SubtitleItem) this.subtitleList.get(this.position)).getEntryPath(), String.valueOf(eMP.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        } else if ("vtt".equals(((SubtitleItem) this.subtitleList.get(this.position)).getFormat())) {
            new rv.a_2(file).a(((SubtitleItem) this.subtitleList.get(this.position)).getEntryPath(), String.valueOf(eMP.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        } else if ("ssa".equals(((SubtitleItem) this.subtitleList.get(this.position)).getFormat())) {
            new rv.a_2(file).a(((SubtitleItem) this.subtitleList.get(this.position)).getEntryPath(), String.valueOf(eMP.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        }
    }
}
