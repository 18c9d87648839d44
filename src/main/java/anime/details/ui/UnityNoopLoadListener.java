/*
 * Unity Ads load listener that ignores both the loaded and the failed outcome.
 */
package anime.details.ui;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityNoopLoadListener implements IUnityAdsLoadListener {
    @Override public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
    @Override public void onUnityAdsAdLoaded(String placementId) {}
}
