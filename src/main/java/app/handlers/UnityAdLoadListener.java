/*
 * Shows a Unity ad as soon as one loads, then continues with the held history entry. The ad shown
 * is the placement from the session settings, not the loaded id passed in. Only a finished show
 * calls owner.onLoadHistory; show failures and load failures do nothing, so the history is not
 * loaded on those paths.
 */
package app.handlers;

import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final HistoryFragment.HistoryFragmentHolder owner;
    public final com.cynotia.data.local.entity.History history;

    public UnityAdLoadListener(HistoryFragment.HistoryFragmentHolder owner, com.cynotia.data.local.entity.History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onUnityAdsAdLoaded(String loadedPlacementId) {
        // The fragment's context must be a BaseActivity, or this cast throws before the ad is
        // shown.
        BaseActivity activity = (BaseActivity) owner.fragment.context;
        String placementId = owner.fragment.session.getSettings().getUnityPlacementId();

        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String s1) {
            }

            @Override
            public void onUnityAdsShowComplete(String s2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                HistoryFragment.HistoryFragmentHolder handler = UnityAdLoadListener.this.owner;
                com.cynotia.data.local.entity.History currentHistory = UnityAdLoadListener.this.history;

                // This runs for every completion state, so a skipped ad also leads to
                // onLoadHistory.
                handler.onLoadHistory(currentHistory);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s1, UnityAds.UnityAdsLoadError error, String s12) {
    }
}
