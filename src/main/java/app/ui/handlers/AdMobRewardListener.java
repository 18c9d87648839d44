package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The featured carousel's AdMob rewarded ad closing: a shown ad cannot be shown again, so the reference is
 * cleared and a fresh one loaded for the next tap.
 */
public final class AdMobRewardListener extends FullScreenContentCallback {
    public final DetailsFragment.FeaturedHolder holder;

    public AdMobRewardListener(DetailsFragment.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.fragment.rewardedAd = null;
        holder.fragment.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        holder.fragment.rewardedAd = null;
    }
}
