// Stand-in for Wortise's rewarded ad: a non-empty ad unit loads at once; shown, it reports shown,
// impression, completed (the reward), dismissed.
package com.wortise.ads.rewarded;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.FullscreenAd;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd extends FullscreenAd<RewardedAd.Listener> {
    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }

    public RewardedAd(Context context, String adUnitId) { super(adUnitId); }

    @Override
    protected void loaded(Listener listener, boolean ok) {
        if (ok) listener.onRewardedLoaded(this);
        else listener.onRewardedFailedToLoad(this, AdError.NO_FILL);
    }

    @Override
    protected void shown(Listener listener, boolean ok) {
        if (!ok) {
            listener.onRewardedFailedToShow(this, AdError.NOT_AVAILABLE);
            return;
        }
        // Here shown through dismissed fire at once with a fixed reward; the real SDK reports them
        // while the ad plays and closes.
        listener.onRewardedShown(this);
        listener.onRewardedImpression(this);
        listener.onRewardedCompleted(this, new Reward(true, 1, "reward"));
        listener.onRewardedDismissed(this);
    }
}
