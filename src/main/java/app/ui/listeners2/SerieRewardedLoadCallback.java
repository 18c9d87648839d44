/*
 * Keeps the activity's rewardedAd field in step with the last load: the loaded ad on success, null
 * on failure. Callers can therefore test the field for null before showing.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardedLoadCallback extends RewardedAdLoadCallback {
  public final SerieDetailsActivity activity;

  public SerieRewardedLoadCallback(SerieDetailsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    activity.rewardedAd = null;
  }

  @Override
  public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
    activity.rewardedAd = rewardedAd;
  }
}
