/*
 * Takes subtitle search results and downloads, as subs.zip in the external files directory, the
 * first zipped srt subtitle in the preferred language. The language comes from the
 * subs_default_lang preference, with English as the default. After the download starts, the main
 * player prepares subtitles, and a step with the matches is posted to the main thread three
 * seconds later. An error only shows a toast.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.analytics.d0_2;
import com.ironsource.qu_2;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import analytics.DownloadTask;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.subtitles.SubtitleItem;

import org.jetbrains.annotations.NotNull;

public final class SubtitleFetchSubscriber implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleFetchSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    @RequiresApi(api = 24)
    public void onNext(Object o) {
        List<SubtitleItem> subs = (List<SubtitleItem>) o;
        String subName = player.preferences.getString("subs_default_lang", "English");
        ArrayList<SubtitleItem> trackList = new ArrayList<>();

        for (SubtitleItem subtitle : subs) {
            // An item passes only with a zip link, type exactly srt, zip flag 1, a file name, and
            // a language equal to the preferred one. A null language throws here.
            if (subtitle.getZipLink() != null
                    && subtitle.getType() != null
                    && !subtitle.getType().isEmpty()
                    && subtitle.getType().equals("srt")
                    && subtitle.getZip() != null
                    && subtitle.getZip().equals("1")
                    && subtitle.getFileName() != null
                    && subtitle.getLang().equals(subName)
            ) {

                SubtitleItem newSubs = new SubtitleItem(subtitle.getId(), subtitle.getLabel(), subtitle.getLang(), subtitle.getZipLink(), subtitle.getFileName());
                // Each match is added twice: first a copy built from its id, label, language, link
                // and file name, then the original, so the list holds pairs.
                trackList.add(newSubs);
                trackList.add(subtitle);
            }
        }

        if (!trackList.isEmpty()) {
            DownloadTask downloadTask = new DownloadTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new d0_2(this, trackList));
            // Only the first match's link is downloaded.
            downloadTask.execute(trackList.get(0).getZipLink());
            EasyPlexMainPlayer eas = player.mainPlayer;
            if (eas != null) {
                eas.prepareSubtitles();
            }

            // The three-second delay is counted from here and does not wait for the download to
            // finish.
            new Handler(Looper.getMainLooper()).postDelayed(new qu_2(3, this, trackList), 3000L);
        }

    }
}
