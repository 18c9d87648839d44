/*
 * Load callback for a Google rewarded ad. It stores the loaded ad on the binder's host, or clears
 * the stored ad when loading fails, so a failed load leaves the field null rather than holding an
 * older ad.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final CastQueueHost.EpisodeAdapterBinder holder;

    public RewardedAdLoadListener(CastQueueHost.EpisodeAdapterBinder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        CastQueueHost cast2 = holder.host;
        cast2.googleRewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        CastQueueHost.EpisodeAdapterBinder holder = this.holder;
        // InterstitialAdCallback clears this field once the ad is dismissed and then requests
        // another load.
        holder.host.googleRewardedAd = ad;
    }
}
