/*
 * Links an AppLovin MAX rewarded ad to episode playback: when the rewarded video completes, the
 * stored episode and season id are passed to the binder's playEpisode. All other callbacks are
 * empty, so a failed load or display never starts playback.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class MaxRewardListener implements MaxRewardedAdListener {

    public final CastQueueHost.EpisodeAdapterBinder owner;
    public final LatestEpisodes episode;
    public final int seasonId;

    public MaxRewardListener(CastQueueHost.EpisodeAdapterBinder owner, LatestEpisodes episode, int seasonId) {
        this.owner = owner;
        this.episode = episode;
        this.seasonId = seasonId;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // Triggered by video completion rather than by onUserRewarded, which does nothing here;
        // unlike the LevelPlay listener, no next ad is requested.
        this.owner.playEpisode(this.episode, this.seasonId);
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
