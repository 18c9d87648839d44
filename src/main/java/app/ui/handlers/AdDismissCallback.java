/*
 * Clears the controller's stored rewarded ad when a full-screen ad is dismissed or fails to show,
 * so a spent ad object is not shown again; only dismissal also tells the holder that the ad
 * closed.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final AdController.AdDismissHolder holder;

    public AdDismissCallback(AdController.AdDismissHolder adDismiss) {
        this.holder = adDismiss;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        holder.controller.admobRewardedAd = null;
        holder.onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On failure the stored ad is dropped but no close notification reaches the holder.
        holder.controller.admobRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
