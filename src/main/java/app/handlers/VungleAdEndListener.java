/*
 * Play callback for a placement ad shown before a history entry opens. When the ad ends through
 * the three-argument onAdEnd, the holder loads the stored history entry and a new ad is requested
 * for the placement id from the session settings. Every other callback, including the one-argument
 * onAdEnd and onError, does nothing.
 */
package app.handlers;

import com.cynotia.data.local.entity.History;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdEndListener implements PlayAdCallback {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public VungleAdEndListener(HistoryFragment.HistoryFragmentHolder historyFragmentHolder, History history) {
        this.holder = historyFragmentHolder;
        this.history = history;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String s, boolean z, boolean z2) {
        History history = this.history;
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        historyFragmentHolder.onLoadHistory(history);
        // Loading right after the end prepares the next ad for the same placement; the reload
        // listener ignores the outcome.
        Vungle.loadAd(historyFragmentHolder.fragment.session.getSettings().getVunglePlacementId(), new VungleReloadListener());
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdEnd(String str) {
    }
}
