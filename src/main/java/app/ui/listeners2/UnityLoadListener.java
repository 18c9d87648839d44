/*
 * Waits for a Unity ad to load and shows it on the series activity. When the show completes, it
 * continues to the stream chooser for episodeIndex if showAd is set, or to the season's source
 * list otherwise.
 */
package app.ui.listeners2;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.response.Episode;

public final class UnityLoadListener implements IUnityAdsLoadListener {
  public final DetailsFragment.SourceSelector adHolder;
  public final boolean showAd;
  public final Episode season;
  public final int episodeIndex;

  public UnityLoadListener(
      DetailsFragment.SourceSelector adHolder, boolean showAd, Episode season, int episodeIndex) {
    this.adHolder = adHolder;
    this.showAd = showAd;
    this.season = season;
    this.episodeIndex = episodeIndex;
  }

  @Override
  public void onUnityAdsAdLoaded(String placementId) {
    DetailsFragment fragment = adHolder.fragment;

    // fragment.context must be a SerieDetailsActivity or the cast throws. The placement argument
    // is the value from getUnityGameId in the app settings.
    UnityAds.show((SerieDetailsActivity) fragment.context, fragment.appState.getSettings().getUnityGameId(), new IUnityAdsShowListener() {

      @Override
      public void onUnityAdsShowFailure(
          String placementId, UnityAds.UnityAdsShowError error, String message) {}

      @Override
      public void onUnityAdsShowStart(String placementId) {}

      @Override
      public void onUnityAdsShowClick(String placementId) {}

      @Override
      public void onUnityAdsShowComplete(
          String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Runs for every completion state, including skipped; a show failure or a load failure
        // runs neither step.
        if (showAd) adHolder.selectSource(season, episodeIndex);
        else DetailsFragment.openSources(adHolder.fragment, season);
      }
    });
  }

  @Override
  public void onUnityAdsFailedToLoad(
      String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
