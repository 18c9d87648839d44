/*
 * Shows a Unity interstitial as soon as one finishes loading, using the placement ID and interval
 * from the activity's settings. A failed load is ignored.
 */
package app.listeners;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import analytics.AppUtils;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Uses the configured placement ID rather than the placementId reported by the load, plus
        // the interval and app config for AppUtils.
        AppUtils.showUnityInterstitial(activity,
                activity.appConfig.getSettings().getUnityPlacementId(),
                activity.appConfig.getSettings().getUnityAdInterval(),
                activity.appConfig);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId,
                                             UnityAds.UnityAdsLoadError error,
                                             String message) {
    }
}
