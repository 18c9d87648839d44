/*
 * Stores the outcome of a rewarded-ad load on the fragment: onAdLoaded puts the ad in its
 * rewardedAd field, and onAdFailedToLoad clears that field to null, so code reading it sees either
 * a loaded ad or none.
 */
package app.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final HistoryFragment.HistoryFragmentHolder owner;

    public RewardedAdLoadListener(HistoryFragment.HistoryFragmentHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.fragment.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd1) {
        owner.fragment.rewardedAd = rewardedAd1;
    }
}
