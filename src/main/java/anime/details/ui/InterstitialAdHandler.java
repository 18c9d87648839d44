/*
 * Drives one interstitial ad for an episode action. The ad is shown as soon as it reports loaded.
 * When the user dismisses it, the episode is resolved for playback at the stored index if
 * rewardFirst is true, and downloaded through the adapter otherwise. Errors are ignored, so an ad
 * that never loads or fails leads to neither action.
 */
package anime.details.ui;

import app.media.response.Episode;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdHandler implements InterstitialAdListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final InterstitialAd interstitial;
    /**
     * True picks playback resolution and false picks download.
     */
    public final boolean rewardFirst;
    public final Episode source;
    public final int index;

    public InterstitialAdHandler(
            EpisodeAdapter.EpisodeViewHolder holder,
            InterstitialAd interstitial,
            boolean rewardFirst,
            Episode source,
            int index) {
        this.holder = holder;
        this.interstitial = interstitial;
        this.rewardFirst = rewardFirst;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (rewardFirst) {
            holder.resolvePlaybackSource(source, index);
        } else {
            EpisodeAdapter.startDownload(holder.adapter, source);
        }
    }

    @Override public void onError(Ad ad, AdError error) {}
    @Override public void onAdLoaded(Ad ad) {
        // The show is triggered from the load callback, so this handler must be the listener
        // attached when the ad is loaded.
        interstitial.show();
    }
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
