/*
 * Picks a subtitle for the current media and applies it to the player. When a Media arrives, the
 * job looks for the first subtitle whose language equals the requested one; if none matches, it
 * takes the first in the list. A track flagged zip 1 is downloaded to subs.zip in the external
 * files directory and handed to an unzip callback, with a runnable posted to apply it later. Any
 * other track is applied at once through a new PlaybackRequest built from the player's
 * PlayerConfig plus the subtitle's language and resolved URI.
 */
package app.player.listeners;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import analytics.DownloadTask;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.media.playback.PlaybackRequest;
import subtitles.SubtitleTrack;
import config.PlayerConfig;

public final class SubtitleJob implements Observer {

    public final EasyPlexMainPlayer player;
    /**
     * This language is compared by exact string equality with each track's getLanguage.
     */
    public final String language;
    /** The player, under the name the unzip callbacks read. */
    public final EasyPlexMainPlayer context;

    /**
     * player and context are the same object, and both names are set from the one argument.
     */
    public SubtitleJob(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.context = player;
        this.language = language;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped, so a failed media load leaves the current subtitle unchanged and shows
     * nothing.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    /**
     * Requires API 24 because it uses java.util.stream on the subtitle list.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(@NotNull Object value) {
        Media it = (Media) value;
        // A media with no subtitle list, or an empty one, is ignored, and nothing is shown or
        // played.
        if (it.getSubtitles() != null && !it.getSubtitles().isEmpty()) {
            List<SubtitleTrack> subtitles = it.getSubtitles();

            if (subtitles != null && !subtitles.isEmpty()) {
                Stream<SubtitleTrack> stream = subtitles.stream();
                // First subtitle whose language equals the requested one
                SubtitleTrack matchedSubtitle = (SubtitleTrack) com.google.android.material.badge.a_2.a(stream.filter(new LanguageMatchPredicate2(language)).findFirst());

                // With a requested language of en and tracks fr then en, the en track is used.
                // With fr then de, nothing matches, so the fr track, being first, is taken
                // instead.
                if (matchedSubtitle == null) {
                    // No match: fall back to the first subtitle
                    if (subtitles.get(0).getZip() == 1)  {
                        // The fallback download hands the whole list to SubtitleUnzipTask, while
                        // the matched path below hands the single track to
                        // SubtitleDownloadCallback.
                        new DownloadTask(
                                player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                new SubtitleUnzipTask(this, subtitles)
                        ).execute(subtitles.get(0).getUrl());
                        // Show a toast indicating subtitle initialization
                        Toast.makeText(player, "The " + subtitles.get(0).getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                        // Refreshing happens only when a player activity is attached; a null
                        // playerActivity skips it.
                        if (player.playerActivity != null) {
                            player.playerActivity.refreshPlayer();
                        }
                        // Apply the subtitle after a delay
                        new Handler(Looper.getMainLooper()).postDelayed(new com.amazon.device.ads.d0_2(5, this, subtitles), 4000);

                    } else {
                        // The request copies the current media's values from PlayerConfig. It adds
                        // the track's language as the second argument and, as the eighth, the URI
                        // that AppUtils.resolveUri derives from the track's URL.
                        player.currentMedia = PlaybackRequest.create(
                                ((PlayerConfig) player.getPlayerController()).getMediaId(),
                                subtitles.get(0).getLanguage(),
                                ((PlayerConfig) player.getPlayerController()).getTitle(),
                                ((PlayerConfig) player.getPlayerController()).getMediaType(),
                                ((PlayerConfig) player.getPlayerController()).getName(),
                                String.valueOf(((PlayerConfig) player.getPlayerController()).getVideoUrl()),
                                String.valueOf(((PlayerConfig) player.getPlayerController()).getServerName()),
                                String.valueOf(AppUtils.resolveUri(player, Uri.parse(subtitles.get(0).getUrl()))),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ((PlayerConfig) player.getPlayerController()).getSeasonNumber(),
                                ((PlayerConfig) player.getPlayerController()).mediaId.b,
                                ((PlayerConfig) player.getPlayerController()).getMediaTitle(),
                                ((PlayerConfig) player.getPlayerController()).getMediaKey(),
                                ((PlayerConfig) player.getPlayerController()).skipStart.b,
                                ((PlayerConfig) player.getPlayerController()).skipEnd.b,
                                ((PlayerConfig) player.getPlayerController()).getMediaCategory(),
                                null,
                                ((PlayerConfig) player.getPlayerController()).voteAverage.b,
                                ((PlayerConfig) player.getPlayerController()).getLanguage(),
                                ((PlayerConfig) player.getPlayerController()).getSubtitle(),
                                ((PlayerConfig) player.getPlayerController()).duration.b
                        );
                        // currentMedia is assigned before playWithSubtitle reads it, and
                        // onMediaChanged is called only after playback has been started with the
                        // new request.
                        player.playWithSubtitle(player.currentMedia);
                        ((PlayerConfig) player.getPlayerController()).onMediaChanged();

                        if (player.playerActivity != null) {
                            player.playerActivity.refreshPlayer();
                        }

                        ((PlayerConfig) player.getPlayerController()).setSubtitleName(subtitles.get(0).getLanguage());
                    }
                } else {

                    // A matched track with zip 1 is downloaded the same way as the fallback, but
                    // its unpacking is chosen by the track's type in SubtitleDownloadCallback.
                    if (matchedSubtitle.getZip() == 1) {
                        // Use DownloadTask with a callback for subtitle download
                        new DownloadTask(
                                player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                new SubtitleDownloadCallback(this, matchedSubtitle)
                        ).execute(matchedSubtitle.getUrl());

                        // Show a toast indicating subtitle initialization
                        Toast.makeText(player, "The " + matchedSubtitle.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                        if (player.playerActivity != null) {
                            player.playerActivity.refreshPlayer();
                        }

                        // Apply the subtitle after a delay
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.n_2(5, this, matchedSubtitle), 4000);

                    } else {

                        // This is the same request as the fallback branch, built from the matched
                        // track's language and URL instead of the first track's.
                        player.currentMedia = PlaybackRequest.create(
                                ((PlayerConfig) player.getPlayerController()).getMediaId(),
                                matchedSubtitle.getLanguage(),
                                ((PlayerConfig) player.getPlayerController()).getTitle(),
                                ((PlayerConfig) player.getPlayerController()).getMediaType(),
                                ((PlayerConfig) player.getPlayerController()).getName(),
                                String.valueOf(((PlayerConfig) player.getPlayerController()).getVideoUrl()),
                                String.valueOf(((PlayerConfig) player.getPlayerController()).getServerName()),
                                String.valueOf(AppUtils.resolveUri(player, Uri.parse(matchedSubtitle.getUrl()))),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ((PlayerConfig) player.getPlayerController()).getSeasonNumber(),
                                ((PlayerConfig) player.getPlayerController()).mediaId.b,
                                ((PlayerConfig) player.getPlayerController()).getMediaTitle(),
                                ((PlayerConfig) player.getPlayerController()).getMediaKey(),
                                ((PlayerConfig) player.getPlayerController()).skipStart.b,
                                ((PlayerConfig) player.getPlayerController()).skipEnd.b,
                                ((PlayerConfig) player.getPlayerController()).getMediaCategory(),
                                null,
                                ((PlayerConfig) player.getPlayerController()).voteAverage.b,
                                ((PlayerConfig) player.getPlayerController()).getLanguage(),
                                ((PlayerConfig) player.getPlayerController()).getSubtitle(),
                                ((PlayerConfig) player.getPlayerController()).duration.b
                        );
                        // As above, the request is stored on the player before it is played and
                        // before onMediaChanged runs.
                        player.playWithSubtitle(player.currentMedia);
                        ((PlayerConfig) player.getPlayerController()).onMediaChanged();

                        if (player.playerActivity != null) {
                            player.playerActivity.refreshPlayer();
                        }

                        ((PlayerConfig) player.getPlayerController()).setSubtitleName(matchedSubtitle.getLanguage());
                    }

                }

            }

        }
    }

    /**
     * The Disposable is not kept, so nothing in this observer can cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
