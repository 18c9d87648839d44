/*
 * Rewarded-video listener that opens a history entry once the video finishes:
 * onRewardedVideoFinished hands the stored History to the holder's onLoadHistory. All other
 * events, including load and show failures, do nothing, so this listener opens the entry only
 * after a finished video.
 */
package app.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.cynotia.data.local.entity.History;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public RewardedVideoListener(HistoryFragment.HistoryFragmentHolder historyFragmentHolder, History history) {
        this.holder = historyFragmentHolder;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        this.holder.onLoadHistory(this.history);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
