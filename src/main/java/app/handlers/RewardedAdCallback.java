/*
 * Full-screen callback for a rewarded ad held by the history fragment. When the ad is dismissed,
 * the fragment's rewardedAd is cleared and a new rewarded ad is requested with the unit id from
 * the session settings, with RewardedAdLoadHandler receiving the result. When the ad fails to
 * show, the reference is only cleared and nothing is reloaded.
 */
package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final HistoryFragment.HistoryFragmentHolder holder;

    public RewardedAdCallback(HistoryFragment.HistoryFragmentHolder historyFragmentHolder) {
        this.holder = historyFragmentHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        HistoryFragment historyFragment = historyFragmentHolder.fragment;
        // A shown rewarded ad cannot be shown again, so the reference is dropped before a fresh
        // load starts.
        historyFragment.rewardedAd = null;
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        String adUnitId = historyFragment.session.getSettings().getRewardedAdUnitId();
        RewardedAdLoadHandler loadHandler = new RewardedAdLoadHandler(historyFragmentHolder);
        RewardedAd.load(historyFragment.context, adUnitId, adRequestBuild, loadHandler);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The reference is cleared but no new load starts on this path.
        this.holder.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
