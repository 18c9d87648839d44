/*
 * Starts playback of a captured episode once an AppLovin MAX rewarded video has been watched to
 * the end. The holder, type, episode and position are fixed at construction. Every other ad
 * callback is a no-op, so a load, display or show failure plays nothing.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class AppLovinRewardListener3 implements MaxRewardedAdListener {
 public final CastController.CastHolder castHolder;
 public final String type;
 public final LatestEpisodes episode;
 public final int position;

 public AppLovinRewardListener3(CastController.CastHolder castHolder, String type, LatestEpisodes episode, int position) {
  this.castHolder = castHolder;
  this.type = type;
  this.episode = episode;
  this.position = position;
 }

 @Override
 public final void onAdLoadFailed(String adUnitId, MaxError error) {}
 @Override
 public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}

 /**
  * The reward itself does nothing here; playback hangs off onRewardedVideoCompleted instead.
  */
 @Override
 public final void onUserRewarded(MaxAd ad, MaxReward reward) {}
 @Override
 public final void onAdDisplayed(MaxAd ad) {}
 @Override
 public final void onAdClicked(MaxAd ad) {}
 @Override
 public final void onAdHidden(MaxAd ad) {}
 @Override
 public final void onRewardedVideoStarted(MaxAd ad) {}
 @Override
 public final void onAdLoaded(MaxAd ad) {}

 @Override
 public final void onRewardedVideoCompleted(MaxAd ad) {
  // Only the exact string "serie" routes to the position-aware call, and any other type plays the
  // episode alone. The type must be non-null, or equals throws.
  boolean isSerie = this.type.equals("serie");
  LatestEpisodes e = this.episode;
  CastController.CastHolder ch = this.castHolder;
  if(isSerie) {
   ch.playEpisode(e, this.position);
  } else {
   ch.playEpisode(e);
  }

 }
}
