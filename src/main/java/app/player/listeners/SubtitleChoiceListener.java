/*
 * Handles a tap on one entry of a subtitle choice dialog. It starts downloading that item's URL to
 * subs.zip in the player's external files directory, shows a toast, notifies the player, and
 * schedules a load task that matches the item's format. When the download ends, a
 * SubtitleDownloadCallback2 built with the same list and index takes over. The load tasks run on
 * the main thread after 5000 ms, and nothing here ties them to the download's end.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import analytics.DownloadTask;
import app.subtitles.SubtitleItem;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    public final SubtitleSubscriber owner;
    public final List subtitleList;

    public SubtitleChoiceListener(SubtitleSubscriber eMP, ArrayList arrayList) {
        this.owner = eMP;
        this.subtitleList = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubtitleSubscriber eMP = this.owner;
        eMP.getClass();
        // The callback gets the same list and the clicked index, so it resolves the same
        // SubtitleItem when the download ends.
        SubtitleDownloadCallback2 analytics = new SubtitleDownloadCallback2(eMP, (java.util.ArrayList) this.subtitleList, i);
        DownloadTask downloadTask = new DownloadTask(eMP.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", analytics);
        String[] strArr = new String[1];
        strArr[0] = ((SubtitleItem) this.subtitleList.get(i)).getDownloadUrl();
        downloadTask.execute(strArr);
        // The toast text joins The, the item's name and the ready_5sec string with no space added,
        // and duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(eMP.player, "The " + ((SubtitleItem) this.subtitleList.get(i)).getName() + eMP.player.getString(R.string.ready_5sec), 1).show();
        EasyPlexMainPlayer aVPlayer = eMP.player.playerInstance;
        // playerInstance may be null, and then only the player notification is skipped.
        if (aVPlayer != null) {
            aVPlayer.onSubtitleSelected();
        }
        // The extracted subtitle is loaded after a fixed delay, giving the download time to finish
        if ("srt".equals(((SubtitleItem) this.subtitleList.get(i)).getFormat())) {
            new Handler(Looper.getMainLooper()).postDelayed(new SrtLoadTask(eMP, (java.util.ArrayList) this.subtitleList, i), 5000);
        } else if ("vtt".equals(((SubtitleItem) this.subtitleList.get(i)).getFormat())) {
            new Handler(Looper.getMainLooper()).postDelayed(new VttLoadTask(eMP, (java.util.ArrayList) this.subtitleList, i), 5000);
        } else if ("ssa".equals(((SubtitleItem) this.subtitleList.get(i)).getFormat())) {
            new Handler(Looper.getMainLooper()).postDelayed(new SsaLoadTask(eMP, (java.util.ArrayList) this.subtitleList, i), 5000);
        }
        // The dialog is dismissed in every case, including a format other than srt, vtt or ssa,
        // which still downloads but schedules no load task.
        dialogInterface.dismiss();
    }
}
