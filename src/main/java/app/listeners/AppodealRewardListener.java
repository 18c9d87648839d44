/*
 * Runs the action that a finished Appodeal rewarded video unlocks: playing an anime history entry,
 * loading a movie stream, or opening the downloads dialog. The choice is fixed at construction.
 * Only onRewardedVideoFinished acts, and every other callback is empty.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final MovieDetailsActivity activity;
    public final boolean useStream;
    public final Media media;

    public AppodealRewardListener(MovieDetailsActivity activity, boolean useStream, Media data) {
        this.activity = activity;
        this.useStream = useStream;
        this.media = data;
    }

    /** Before a history entry of the anime: the entry plays once the video is finished. */
    private Runnable play;

    public AppodealRewardListener(AnimeDetailsActivity activity, History history, Media media) {
        // Delegates with a null movie activity and useStream false, so the movie branches must not
        // run here; the play runnable set next takes precedence.
        this(null, false, media);
        play = () -> activity.playFromHistory(history, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // play is checked first because activity is null when the anime constructor was used, so
        // the later branches would throw NullPointerException.
        if (play != null) {
            play.run();
        } else if (useStream) {
            activity.onLoadStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
