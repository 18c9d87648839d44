/*
 * Starts playback of a captured episode when ironSource LevelPlay reports a rewarded video as
 * rewarded. Construction fixes the holder, type, episode and position. Every other listener method
 * is empty, so an unavailable, failed or closed ad leads to no playback.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
 public final CastController.CastHolder castHolder;
 public final String type;
 public final LatestEpisodes episode;
 public final int position;

 public IronSourceRewardListener(CastController.CastHolder castHolder, String type, LatestEpisodes episode, int position) {
  this.castHolder = castHolder;
  this.type = type;
  this.episode = episode;
  this.position = position;
 }

 @Override
 public final void onAdRewarded(Placement placement, AdInfo info) {
  // Only the exact string "serie" uses the position-aware call, and everything else plays the
  // episode alone. A null type makes equals throw.
  boolean isSerie = this.type.equals("serie");
  LatestEpisodes e = this.episode;
  CastController.CastHolder ch = this.castHolder;
  if(isSerie) {
   ch.playEpisode(e, this.position);
  } else {
   ch.playEpisode(e);
  }

 }

 @Override
 public final void onAdAvailable(AdInfo info) {
 }

 @Override
 public final void onAdUnavailable() {
 }

 @Override
 public final void onAdOpened(AdInfo info) {
 }

 @Override
 public final void onAdShowFailed(IronSourceError error, AdInfo info) {
 }

 @Override
 public final void onAdClicked(Placement placement, AdInfo info) {
 }

 @Override
 public final void onAdClosed(AdInfo info) {
 }
}
