/*
 * Full-screen callback for the activity's rewarded ad. It clears activity.rewardedAd when the ad
 * is dismissed or fails to show. On dismissal it also requests a new rewarded ad, using the unit
 * id from the settings and a default AdRequest, and passes the result to RewardedAdLoadListener,
 * which sets the field again.
 */
package anime.details.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.cynotia.ui.animes.AnimeDetailsActivity;

public final class RewardedAdReloadCallback extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdReloadCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnimeDetailsActivity activity = this.activity;
        // The field is cleared before the load starts, so the activity holds no ad until
        // RewardedAdLoadListener runs.
        activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdUnitIdRewarded(),
                adRequest, new RewardedAdLoadListener(activity));
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failure to show clears the field but starts no new load.
        activity.rewardedAd = null;
    }
}
