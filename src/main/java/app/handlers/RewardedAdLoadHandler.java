/*
 * Keeps the fragment's rewardedAd field in step with the latest load: a loaded ad is stored there,
 * and a failed load sets it to null so no earlier ad is left in place.
 */
package app.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {

    public final HistoryFragment.HistoryFragmentHolder owner;

    public RewardedAdLoadHandler(HistoryFragment.HistoryFragmentHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.fragment.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        owner.fragment.rewardedAd = null;
    }
}
