/*
 * Drives one Facebook interstitial for an episode. It shows the ad as soon as it loads, and when
 * the user dismisses it, it plays the stored episode through the CastHolder. A type of "serie"
 * also passes the stored season; any other type plays by episode alone. Clicks, errors, display
 * and impression events do nothing, so a failed load never leads to playback.
 */
package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class InterstitialAdCallback2 implements InterstitialAdListener {
    private final CastController.CastHolder callback;
    private final LatestEpisodes episode;
    private final int season;
    private final com.facebook.ads.InterstitialAd interstitialAd;
    private final String type;

    public InterstitialAdCallback2(CastController.CastHolder castHolder, InterstitialAd interstitialAd, String type, LatestEpisodes latestEpisodes, int season) {
        this.callback = castHolder;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.episode = latestEpisodes;
        this.season = season;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the same InterstitialAd instance passed to the constructor, which is the one this
        // listener must be attached to.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        CastController.CastHolder holder = this.callback;
        // The comparison is exact and case-sensitive, and a null type throws NullPointerException
        // here.
        if (type.equals("serie")) {
            holder.playEpisode(this.episode, this.season);
        } else {
            holder.playEpisode(this.episode);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
