/*
 * Tracks the AdMob rewarded ad shown from the cast holder. The controller's ad reference is
 * cleared both on dismissal and on show failure, because an AdMob full-screen ad can be shown only
 * once.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final CastController.CastHolder owner;

    public FullScreenAdCallback(CastController.CastHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The reference is cleared before continuing, so playback after the ad cannot reuse the
        // consumed ad.
        owner.controller.admobRewardedAd = null;
        owner.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Playback does not continue on this path; only the reference is dropped.
        owner.controller.admobRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
