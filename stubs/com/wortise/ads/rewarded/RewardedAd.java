// Stand-in for Wortise's rewarded ad: a non-empty ad unit loads at once; shown, it reports shown,
// impression, completed (the reward), dismissed.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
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

    private final String adUnitId;
    private Listener listener;
    private boolean available;

    public RewardedAd(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(Listener listener) { this.listener = listener; }

    public boolean isAvailable() { return available; }

    public void loadAd() {
        available = adUnitId != null && !adUnitId.isEmpty();
        boolean ok = available;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ok) listener.onRewardedLoaded(this);
            else listener.onRewardedFailedToLoad(this, AdError.NO_FILL);
        });
    }

    public void showAd() {
        boolean ok = available;
        available = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!ok) {
                listener.onRewardedFailedToShow(this, AdError.NOT_AVAILABLE);
                return;
            }
            listener.onRewardedShown(this);
            listener.onRewardedImpression(this);
            listener.onRewardedCompleted(this, new Reward(true, 1, "reward"));
            listener.onRewardedDismissed(this);
        });
    }

    public void destroy() { listener = null; }
}
