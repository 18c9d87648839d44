/*
 * Shows an interstitial once it loads, then continues after it is dismissed. When showAd is set it
 * goes to the stream chooser for episodeIndex; otherwise it goes to the season's source list.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.response.Episode;

public final class InterstitialDismissListener implements InterstitialAdListener {
  public final DetailsFragment.SourceSelector adHolder;
  public final InterstitialAd interstitialAd;
  public final boolean showAd;
  public final Episode season;
  public final int episodeIndex;

  public InterstitialDismissListener(
      DetailsFragment.SourceSelector adHolder,
      InterstitialAd interstitialAd,
      boolean showAd,
      Episode season,
      int episodeIndex) {
    this.adHolder = adHolder;
    this.interstitialAd = interstitialAd;
    this.showAd = showAd;
    this.season = season;
    this.episodeIndex = episodeIndex;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {}

  @Override
  public void onAdLoaded(Ad ad) {
    // The ad is shown as soon as loading ends; a load error does nothing, so neither follow-up
    // runs.
    interstitialAd.show();
  }

  @Override
  public void onAdClicked(Ad ad) {}

  @Override
  public void onError(Ad ad, AdError adError) {}

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // showAd only picks which follow-up runs here; it does not decide whether the ad appears.
    if (showAd)
      adHolder.selectSource(season, episodeIndex);
    else DetailsFragment.openSources(adHolder.fragment, season);
  }

  @Override
  public void onLoggingImpression(Ad ad) {}
}
