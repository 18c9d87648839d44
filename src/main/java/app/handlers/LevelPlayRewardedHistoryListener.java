/*
 * Bridges LevelPlay rewarded-video callbacks to replaying one saved history entry: the public
 * constructor wraps holder.onLoadHistory(history) in a Runnable, and onAdRewarded is the only
 * callback that runs it.
 */
package app.handlers;

import com.cynotia.data.local.entity.History;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Replays the history entry on the ironSource LevelPlay reward; closing or failing replays nothing. */
public class LevelPlayRewardedHistoryListener implements LevelPlayRewardedVideoListener {
    /**
     * Deferred replay action, run once per onAdRewarded call, so a repeated reward event replays
     * the entry again.
     */
    private final Runnable play;

    public LevelPlayRewardedHistoryListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        // The holder and history are captured now and used only when the reward arrives.
        this(() -> holder.onLoadHistory(history));
    }

    protected LevelPlayRewardedHistoryListener(Runnable play) {
        // Stored unchecked, so a null action fails only when the reward fires.
        this.play = play;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        play.run();
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
