/*
 * Bridges a rewarded-ad callback back to the details screen. Once the reward is earned, the same
 * SourceSelector either plays the episode at the stored position or has
 * DetailsFragment.openSources run for the episode.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.response.Episode;

/**
 * Runs when a rewarded ad grants its reward. With showAd set the episode plays at position;
 * otherwise DetailsFragment opens its downloads.
 */
public final class RewardListener implements OnUserEarnedRewardListener {

    public final DetailsFragment.SourceSelector host;
    public final boolean showAd;
    public final Episode episode;
    public final int position;

    public RewardListener(DetailsFragment.SourceSelector host, boolean showAd, Episode episode, int position) {
        this.host = host;
        this.showAd = showAd;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        DetailsFragment.SourceSelector selector = this.host;
        boolean showAd = this.showAd;
        Episode episodeData = this.episode;
        // When true, position is forwarded to selectSource; when false, position is unused and
        // openSources gets the selector's fragment and the episode.
        if (showAd) {
            selector.selectSource(episodeData, position);
            return;
        }
        DetailsFragment.openSources(selector.detailsFragment, episodeData);
    }
}
