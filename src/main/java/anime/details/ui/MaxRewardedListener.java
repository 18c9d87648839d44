/*
 * Acts on a rewarded ad only when its video completes. Depending on startAfterReward, it either
 * resolves a playback source for the episode at index through the view holder, or starts the
 * episode's download through EpisodeAdapter.startDownload. It then calls loadAd on the adapter's
 * maxRewardedAd. Every other callback, including load and display failures and onUserRewarded, is
 * empty, so this listener neither plays nor downloads when the ad fails.
 */
package anime.details.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.response.Episode;

public final class MaxRewardedListener implements MaxRewardedAdListener {

    public final EpisodeAdapter.EpisodeViewHolder parent;
    /**
     * True means play after the reward; false means download.
     */
    public final boolean startAfterReward;
    public final Episode item;
    public final int index;

    public MaxRewardedListener(EpisodeAdapter.EpisodeViewHolder parent, boolean startAfterReward, Episode item, int index) {
        this.parent = parent;
        this.startAfterReward = startAfterReward;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {

        if (startAfterReward) {
            // playback from reward
            parent.resolvePlaybackSource(item, index);
        }
        else {
            // download from reward
            EpisodeAdapter.startDownload(parent.adapter, item);
        }
        // The reload runs after either branch, so each completed video requests a new ad.
        parent.adapter.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
