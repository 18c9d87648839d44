/*
 * RxJava observer that receives a stream response and picks the first of its subtitle tracks whose
 * language matches exactly. A zipped track, with a zip flag of 1, is downloaded to subs.zip, where
 * SubsDownloadCallback unpacks it; a toast is shown, the parent player is notified, and a
 * follow-up is posted after 4000 ms. An unzipped track gets a follow-up after 200 ms, and no match
 * posts a follow-up with the whole track list after 2000 ms. Completion, errors and subscription
 * are ignored.
 */
package app.player.listeners;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import analytics.DownloadTask;
import app.media.response.StreamLink;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import subtitles.SubtitleTrack;

public final class SubtitleFetchObserver implements Observer {

    public final EasyPlexMainPlayer player;
    /**
     * Compared with equals against each track's language by LanguageMatcher.
     */
    public final String language;

    public SubtitleFetchObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(@NotNull Object value) {
        var link = (StreamLink) value;
        var tracks = link.getEpisodeStream();

        // Nothing happens when the stream's track list is null or empty.
        if (tracks != null && !tracks.isEmpty()) {
            var track = (SubtitleTrack) com.google.android.material.badge.a_2.a(tracks
                    .stream()
                    .filter(new LanguageMatcher(language))
                    .findFirst());

            if (track != null) {
                if (track.getZip() == 1) {
                    String fileUrl = player.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath()) + "/subs.zip";
                    var callback = new SubsDownloadCallback(this, track);
                    new DownloadTask(fileUrl, callback).execute(track.getUrl());
                    Toast.makeText(player, "The " + track.getLanguage() + player.getString(R.string.ready_5sec),
                            Toast.LENGTH_LONG).show();
                    // parentPlayer is optional, and when it is null the chosen-subtitle notice is
                    // skipped.
                    var dialog = player.parentPlayer;
                    if (dialog != null) {
                        dialog.onSubtitleChosen();
                    }
                    Looper looper = Looper.getMainLooper();
                    new Handler(looper).postDelayed(
                            new androidx.lifecycle.n_2(3, this, track), 4000L);
                } else {
                    Looper looper = Looper.getMainLooper();
                    new Handler(looper).postDelayed(
                            new androidx.lifecycle.n_2(4, this, track), 200L);
                }
            } else {
                Looper looper = Looper.getMainLooper();
                new Handler(looper).postDelayed(
                        new androidx.lifecycle.n_2(1, this, tracks), 2000L);
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
