/*
 * Shows an interstitial as soon as it loads and plays the given episode once the user dismisses
 * it.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeInterstitialListener implements InterstitialAdListener {
  public final EpisodeDetailsActivity activity;
  public final InterstitialAd interstitialAd;
  public final LatestEpisodes episode;

  public EpisodeInterstitialListener(
      EpisodeDetailsActivity activity, InterstitialAd interstitialAd, LatestEpisodes episode) {
    this.activity = activity;
    this.interstitialAd = interstitialAd;
    this.episode = episode;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {}

  @Override
  public void onAdLoaded(Ad ad) {
    // Shown straight from the load callback, so no ad is held for later.
    interstitialAd.show();
  }

  @Override
  public void onAdClicked(Ad ad) {}

  /**
   * No action on error: playback starts only from onInterstitialDismissed.
   */
  @Override
  public void onError(Ad ad, AdError adError) {}

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // The episode captured at construction is the one played.
    activity.playEpisode(episode);
  }

  @Override
  public void onLoggingImpression(Ad ad) {}
}
