/*
 * Plays an episode when a Vungle ad ends, in one of two set-ups chosen by the constructor. With a
 * binder and position, it plays through the binder and then loads the next ad. The second
 * constructor leaves the binder null and stores a deferred play action, which runs instead and
 * loads nothing. Only the three-argument onAdEnd acts, and every other callback is empty.
 */
package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements PlayAdCallback {
    public final CastQueueHost.EpisodeAdapterBinder parent;
    public final LatestEpisodes episode;
    public final int position;

    public VungleRewardListener(
            CastQueueHost.EpisodeAdapterBinder parent,
            LatestEpisodes episode,
            int position) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
    }

    /** Before a latest episode of the ad-unlock dialog: the episode plays once the ad ends. */
    private Runnable play;

    public VungleRewardListener(AdController.AdDismissHolder holder, LatestEpisodes episode) {
        this(null, episode, 0);
        play = () -> holder.playEpisode(episode);
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        LatestEpisodes e = this.episode;
        int p = this.position;
        CastQueueHost.EpisodeAdapterBinder par = this.parent;
        // The completed and clicked flags are not read, so any ad end triggers playback. A
        // non-null play means parent is null, so returning skips both the binder call and the
        // reload.
        if (play != null) {
            play.run();
            return;
        }
        par.playEpisode(e, p);
        // The next ad is requested with the id from saved preferences, and a fresh
        // VungleLoadListener receives its outcome.
        String vunglePlacement = par.host.settingsRepository.getPreferences().getVungleAppId();
        Vungle.loadAd(vunglePlacement, new VungleLoadListener());
    }

    @Override
    public final void onAdEnd(String placementId) {}
    @Override
    public final void onAdClick(String placementId) {}
    @Override
    public final void onAdLeftApplication(String placementId) {}
    @Override
    public final void onAdRewarded(String placementId) {}
    @Override
    public final void onAdStart(String placementId) {}
    @Override
    public final void onAdViewed(String placementId) {}
    @Override
    public final void creativeId(String creativeId) {}
    @Override
    public final void onError(String placementId, VungleException exception) {}
}
