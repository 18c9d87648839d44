/*
 * Rewarded-video listener for the series screen that plays the history entry with its media once
 * the video finishes.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardedVideoListener implements RewardedVideoCallbacks {
  public final SerieDetailsActivity activity;
  public final History history;
  public final Media media;

  public SerieRewardedVideoListener(SerieDetailsActivity activity, History history, Media media) {
    this.activity = activity;
    this.history = history;
    this.media = media;
  }

  @Override
  public void onRewardedVideoLoaded(boolean b) {}

  @Override
  public void onRewardedVideoFailedToLoad() {}

  @Override
  public void onRewardedVideoShown() {}

  @Override
  public void onRewardedVideoShowFailed() {}

  @Override
  public void onRewardedVideoFinished(double v, String s) {
    // Only this callback plays. onRewardedVideoClosed, a failed show and expiry do nothing, and
    // the reward amount and name arguments are not used.
    activity.playHistory(history, media);
  }

  @Override
  public void onRewardedVideoClosed(boolean b) {}

  @Override
  public void onRewardedVideoExpired() {}

  @Override
  public void onRewardedVideoClicked() {}
}
