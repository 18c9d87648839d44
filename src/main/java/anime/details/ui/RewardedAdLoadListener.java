/*
 * Stores the outcome of a rewarded ad load on the activity. A loaded ad replaces
 * activity.rewardedAd, and a failed load sets it to null, so after each load the field reflects
 * that load's result.
 */
package anime.details.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cynotia.ui.animes.AnimeDetailsActivity;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdLoadListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AnimeDetailsActivity activity = this.activity;
        // Clearing on failure means an older ad is not kept after a failed load.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // The callback receives the rewarded ad type directly.
        RewardedAd rewardedAd2 = (RewardedAd) rewardedAd;
        AnimeDetailsActivity activity = this.activity;
        // The new ad replaces whatever the field held before.
        activity.rewardedAd = rewardedAd2;
    }
}
