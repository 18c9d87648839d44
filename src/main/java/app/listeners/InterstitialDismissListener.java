/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. When the user dismisses it,
 * this listener continues to the gated action: loading the stream if useStream is set, otherwise
 * the downloads dialog. onError does nothing, so after a load error the gated action never runs
 * from this listener.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final MovieDetailsActivity activity;
    public final boolean useStream;
    public final Media media;

    public InterstitialDismissListener(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean useStream, Media data) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.useStream = useStream;
        this.media = data;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (useStream) {
            activity.onLoadStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing from onAdLoaded makes the ad appear the moment loading completes, with no
        // separate show call.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
