/*
 * Receives the result of loading an AdMob rewarded ad for the cast holder and stores it on the
 * controller. FullScreenAdCallback later clears that reference after a show.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener2 extends RewardedAdLoadCallback {
    public final CastController.CastHolder owner;

    public RewardedAdLoadListener2(CastController.CastHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load sets the reference to null, so an earlier ad is not kept as if it were
        // current.
        owner.controller.admobRewardedAd = null;
        owner.controller.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.controller.admobRewardedAd = rewardedAd;
        owner.controller.getClass();
    }
}
