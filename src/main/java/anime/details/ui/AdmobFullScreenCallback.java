/*
 * Manages the full-screen lifecycle of the adapter's rewarded ad. When the ad is dismissed or
 * fails to show, it clears the adapter's shared googleRewardedAd field. Only after a dismissal
 * does it also ask the adapter to load a replacement.
 */
package anime.details.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeViewHolder holder;

    public AdmobFullScreenCallback(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.googleRewardedAd = null;
        holder.adapter.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload is started on a failed show, so the field stays null until something else
        // loads an ad.
        holder.adapter.googleRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
