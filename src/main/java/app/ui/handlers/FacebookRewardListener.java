package app.ui.handlers;

import com.cynotia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The featured carousel's Facebook interstitial (standing in for a rewarded ad): shown once loaded, the title
 * opens as its type says when the user dismisses it; an error opens nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final Media media;

    public FacebookRewardListener(DetailsFragment.FeaturedHolder holder, InterstitialAd interstitialAd, String type, Media media) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.loadType(media, type);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
