/*
 * Full-screen content callback for the host's rewarded ad. When the ad is dismissed, it clears the
 * stored ad and asks the binder to load a new one. When the ad fails to show, it only clears the
 * stored ad.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final CastQueueHost.EpisodeAdapterBinder holder;

    public InterstitialAdCallback(CastQueueHost.EpisodeAdapterBinder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        CastQueueHost.EpisodeAdapterBinder episodeAdapterBinderHolder = this.holder;
        // The dismissed ad is cleared before the reload so that it is not shown again, and a fresh
        // one is requested right after.
        episodeAdapterBinderHolder.host.googleRewardedAd = null;
        episodeAdapterBinderHolder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload is requested here, so the field stays null until another load fills it.
        this.holder.host.googleRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
