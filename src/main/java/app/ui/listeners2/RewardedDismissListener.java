/*
 * Rewarded-ad listener for the details fragment that acts only on dismissal. It asks the
 * fragment's rewarded ad to load again. It then continues to the stream chooser for episodeIndex
 * when showAd is set, or to the season's source list otherwise. Every other callback is empty, so
 * a failed load or show leads to neither step.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import app.media.response.Episode;

public final class RewardedDismissListener implements RewardedAd.Listener {
  public final DetailsFragment.SourceSelector adHolder;
  public final boolean showAd;
  public final Episode season;
  public final int episodeIndex;

  public RewardedDismissListener(
      DetailsFragment.SourceSelector adHolder, boolean showAd, Episode season, int episodeIndex) {
    this.adHolder = adHolder;
    this.showAd = showAd;
    this.season = season;
    this.episodeIndex = episodeIndex;
  }

  @Override
  public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {

  }

  @Override
  public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

  }

  @Override
  public void onRewardedShown(@NonNull RewardedAd rewardedAd) {

  }

  @Override
  public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {

  }

  @Override
  public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
    // The reload goes through the fragment's rewardedAd field, not the rewardedAd argument. It
    // comes first, so the next ad is loading while the content opens.
    adHolder.fragment.rewardedAd.loadAd();
    if (showAd) adHolder.selectSource(season, episodeIndex);
    else DetailsFragment.openSources(adHolder.fragment, season);
  }

  @Override
  public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

  }

  @Override
  public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {

  }

  @Override
  public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {

  }
}
