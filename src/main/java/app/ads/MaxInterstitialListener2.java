/*
 * Reacts to an AppLovin MAX interstitial on a movies screen. When the ad is hidden, it opens the
 * stored media through the click state and starts loading the fragment's interstitial again. Other
 * ad events, including load and display failures, are ignored.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cynotia.data.local.entity.Media;

public final class MaxInterstitialListener2 implements MaxAdListener {
    public final Media media;
    public final MoviesFragment.MoviesClickState host;

    public MaxInterstitialListener2(MoviesFragment.MoviesClickState host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MoviesFragment.MoviesClickState.openMedia(host, media);
        // Reloads the fragment's own ad object, so it can be shown again on a later click.
        host.fragment.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
