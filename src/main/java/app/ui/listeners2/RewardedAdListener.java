/*
 * Listens to an AppLovin MAX rewarded ad for an episode and acts only when the rewarded video
 * completes. It then asks the fragment's maxRewardedAd to load again. Depending on directShow, it
 * either starts the episode through selectSource at the given position or calls
 * DetailsFragment.openSources. The other callbacks, including load and display failures and
 * onUserRewarded, do nothing, so a failed ad leads to no further action here.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.response.Episode;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final DetailsFragment.SourceSelector parent;

    public RewardedAdListener(DetailsFragment.SourceSelector parent, boolean directShow, Episode item, int position) {

        this.parent = parent;
        this.directShow = directShow;
        this.item = item;
        this.position = position;

    }

    /**
     * directShow is fixed at construction and picks which branch runs after completion.
     */
    public final boolean directShow;

    public final Episode item;

    public final int position;

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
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
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {

        DetailsFragment.SourceSelector ad = this.parent;
        ad.owner.maxRewardedAd.loadAd();
        // When directShow is set, the episode starts at position; otherwise it goes through
        // DetailsFragment.openSources (the downloads).
        if (directShow) {
            ad.selectSource(item,
                    position);
        } else {
            DetailsFragment.openSources(ad.owner, item);
        }
    }
}
