/*
 * Shows an interstitial on the series screen as soon as it loads. When the user dismisses it, the
 * activity plays the history entry with its media.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class SerieInterstitialListener implements InterstitialAdListener {
  public final SerieDetailsActivity activity;
  public final InterstitialAd interstitialAd;
  public final History history;
  public final Media media;

  public SerieInterstitialListener(
      SerieDetailsActivity activity,
      InterstitialAd interstitialAd,
      History history,
      Media media) {
    this.activity = activity;
    this.interstitialAd = interstitialAd;
    this.history = history;
    this.media = media;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {}

  @Override
  public void onAdLoaded(Ad ad) {
    // Nothing stores the ad; it is shown from the load callback itself.
    interstitialAd.show();
  }

  @Override
  public void onAdClicked(Ad ad) {}

  /**
   * A load error takes no action, so playHistory runs only after a dismissal.
   */
  @Override
  public void onError(Ad ad, AdError adError) {}

  @Override
  public void onInterstitialDismissed(Ad ad) {
    activity.playHistory(history, media);
  }

  @Override
  public void onLoggingImpression(Ad ad) {}
}
