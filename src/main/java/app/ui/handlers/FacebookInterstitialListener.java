package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The Facebook interstitial before a latest episode (PlayerOrAdClickListener): shown once loaded, its dismissal plays
 * the episode; a failed load plays nothing.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final CastQueueHost.EpisodeAdapterBinder binder;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;
    public final int index;

    public FacebookInterstitialListener(CastQueueHost.EpisodeAdapterBinder binder, InterstitialAd interstitialAd, LatestEpisodes episode, int index) {
        this.binder = binder;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        binder.playEpisode(episode, index);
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
