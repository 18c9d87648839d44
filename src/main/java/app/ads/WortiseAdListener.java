/*
 * Listens to a Wortise interstitial created for one media item on the second player host. A loaded
 * ad is shown at once. When the ad is dismissed, the media starts through
 * SecondPlayerHost.playMedia and the same ad object is loaded again. Failure callbacks are empty,
 * so a failed load or show never starts playback from here.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.cynotia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseAdListener implements InterstitialAd.Listener
{
    public final SecondPlayerHost.SecondPlayerHostCallback owner;
    public final Media                    media;
    /**
     * The ad instance this listener acts on; the stored field is used, not the callback parameter.
     */
    public final InterstitialAd interstitialAd;

    public WortiseAdListener(SecondPlayerHost.SecondPlayerHostCallback secondPlayerHostCallback,
                             Media media, InterstitialAd interstitialAd) {
        this.owner = secondPlayerHostCallback;
        this.media = media;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Playback comes first, then the same instance is reloaded, which fires
        // onInterstitialLoaded again and shows another ad.
        SecondPlayerHost.playMedia(this.owner.host, this.media);
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd,
                                                 @NonNull AdError adError) {

    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd,
                                                 @NonNull AdError adError) {

    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // Shows the moment loading finishes, so each successful load leads directly to a display.
        this.interstitialAd.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
