/*
 * Plays content once an Appodeal rewarded video finishes, in one of three set-ups chosen by the
 * constructor. The first constructor targets an episode binder with a position. The other two
 * leave the binder null and store a deferred action in play, which onRewardedVideoFinished runs
 * instead of the binder call. All other callbacks do nothing, so a video that is closed early,
 * expires or fails to load plays nothing.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
 public final CastQueueHost.EpisodeAdapterBinder parent;
 public final LatestEpisodes episode;
 public final int position;

 public AppodealRewardListener(CastQueueHost.EpisodeAdapterBinder parent, LatestEpisodes episode, int position) {
  this.parent = parent;
  this.episode = episode;
  this.position = position;
 }

 /** Before a latest episode of the ad-unlock dialog: the episode plays once the video is finished. */
 private Runnable play;

 public AppodealRewardListener(AdController.AdDismissHolder holder, LatestEpisodes episode) {
  this(null, episode, 0);
  play = () -> holder.playEpisode(episode);
 }

 /** Before a featured title: it opens as its type says once the video is finished. */
 public AppodealRewardListener(com.cynotia.data.local.entity.Media media, String type, DetailsFragment.FeaturedHolder holder) {
  this(null, null, 0);
  play = () -> holder.loadType(media, type);
 }

 @Override
 public final void onRewardedVideoClicked() {
 }

 @Override
 public final void onRewardedVideoClosed(boolean finished) {
 }

 @Override
 public final void onRewardedVideoExpired() {
 }

 @Override
 public final void onRewardedVideoFailedToLoad() {
 }

 @Override
 public final void onRewardedVideoFinished(double amount, String currency) {
  // A non-null play means one of the secondary constructors ran and parent is null, so returning
  // here keeps the binder call from being reached.
  if (play != null) {
   play.run();
   return;
  }
  this.parent.playEpisode(this.episode, this.position);
 }

 @Override
 public final void onRewardedVideoLoaded(boolean isPrecache) {
 }

 @Override
 public final void onRewardedVideoShowFailed() {
 }

 @Override
 public final void onRewardedVideoShown() {
 }
}
