// Stand-in for AppLovin MAX's rewarded ad: a non-empty unit id is ready at once; shown, it reports
// displayed, started, completed, rewarded, hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.StubMax;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(adUnitId); }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public void loadAd() {
        ready = StubMax.valid(adUnitId);
        boolean ok = ready;
        StubMax.post(() -> {
            if (listener == null) return;
            if (ok) listener.onAdLoaded(StubMax.ad(adUnitId));
            else listener.onAdLoadFailed(adUnitId, StubMax.noFill());
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready) return;
        ready = false;
        StubMax.post(() -> {
            if (listener == null) return;
            MaxAd ad = StubMax.ad(adUnitId);
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward() {
                @Override
                public String getLabel() { return "reward"; }

                @Override
                public int getAmount() { return 1; }
            });
            listener.onAdHidden(ad);
        });
    }

    public void destroy() { listener = null; }
}
