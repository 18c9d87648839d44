package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.response.Episode;

/** The Facebook interstitial before an episode of the player's season: loaded, it shows, and the episode plays once dismissed. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodeAdapter.StreamItemHolder holder;
    public final InterstitialAd interstitialAd;
    public final Episode stream;
    public final int position;
    public final Context context;

    public FacebookAdListener(EpisodeAdapter.StreamItemHolder holder, InterstitialAd interstitialAd, Episode stream, int position, Context context) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.stream = stream;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.playStream(stream, position, context);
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
