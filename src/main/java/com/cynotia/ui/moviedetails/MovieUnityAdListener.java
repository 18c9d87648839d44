/*
 * Once a Unity ad has loaded, this listener shows it and then continues the user's request for a
 * movie. When the ad finishes, it either starts streaming the media or opens the downloads dialog
 * for it, as chosen when the listener was built. If loading or showing fails, those callbacks are
 * empty, so neither action runs.
 */
package com.cynotia.ui.moviedetails;

import com.cynotia.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class MovieUnityAdListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;
    /**
     * True means stream the media after the ad; false means open the downloads dialog instead.
     */
    public final boolean streamAfterAd;
    public final Media media;

    public MovieUnityAdListener(MovieDetailsActivity activity, boolean streamAfterAd, Media media) {
        this.activity = activity;
        this.streamAfterAd = streamAfterAd;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown is read from the activity's app config when the ad is shown, not
        // taken from this callback's placementId argument.
        UnityAds.show(
                activity,
                activity.appConfig.getConfig().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // The completion state is not checked, so a skipped ad leads to the same
                        // action as a completed one.
                        if (streamAfterAd) {
                            activity.onLoadStream(media);
                        } else {
                            activity.showDownloadsDialog(media);
                        }
                    }
                });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
