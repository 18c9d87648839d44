/*
 * Turns a finished ad load into showing that ad and then into playback. The load callback passes
 * its placement id straight to UnityAds.show with an anonymous show listener. Only that listener's
 * completion calls EpisodeDetailsActivity.playEpisode, with the episode held since construction.
 */
package com.cynotia.ui.seriedetails;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Shows the Unity rewarded ad once it has loaded; the episode plays when the ad completes. A failed load plays nothing. */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public UnityAdsLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The id reported by the load is reused for show, so the ad that is shown is the one that
        // just loaded.
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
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
                // The completion state is not read, so any completion plays the episode. A show
                // failure, start or click changes nothing.
                activity.playEpisode(episode);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
