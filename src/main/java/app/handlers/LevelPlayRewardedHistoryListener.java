package app.handlers;

import com.cynotia.data.local.entity.History;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Replays the history entry on the ironSource LevelPlay reward; closing or failing replays nothing. */
public final class LevelPlayRewardedHistoryListener implements LevelPlayRewardedVideoListener {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public LevelPlayRewardedHistoryListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this.holder = holder;
        this.history = history;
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
        holder.onLoadHistory(history);
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
