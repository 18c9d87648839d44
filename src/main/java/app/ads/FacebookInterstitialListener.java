package app.ads;

import com.cynotia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** The Facebook interstitial before a title of the player's list: loaded, it shows, and the title plays once dismissed. */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MovieListAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener(MovieListAdapter adapter, InterstitialAd interstitialAd, Media media) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MovieListAdapter.playMedia(adapter, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
