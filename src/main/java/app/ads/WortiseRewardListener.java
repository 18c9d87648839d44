/*
 * Drives a Wortise interstitial started from a movie list row. When the ad loads it is shown at
 * once, and when it is dismissed the stored media plays through the row's adapter and the same ad
 * object loads again. Load and show failures are ignored, so playback starts only after a
 * dismissal.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.cynotia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseRewardListener implements InterstitialAd.Listener {
   public final MovieListAdapter.MovieViewHolder host;
   public final Media media;
   /**
    * Kept so both the load and dismiss callbacks use this ad object instead of their ad parameter.
    */
   public final InterstitialAd interstitialAd;

    public WortiseRewardListener(MovieListAdapter.MovieViewHolder host, Media media, InterstitialAd interstitialAd) {
        this.host = host;
        this.media = media;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {

    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        // Playback goes through the list adapter that owns this row before the reload starts.
        MovieListAdapter.playMedia(host.adapter, media);
        interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {

    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {

    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {

    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // Shows the stored ad object, not the ad parameter.
        interstitialAd.showAd();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {

    }
}
