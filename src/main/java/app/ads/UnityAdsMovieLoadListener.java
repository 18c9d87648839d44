/*
 * Waits for the Unity placement to load, then shows it in the player activity. Once the ad
 * completes, the held title plays through the list adapter. The load-failure and show-failure
 * handlers are empty, so on those paths nothing further happens.
 */
package app.ads;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** The Unity ad before a title of the player's list: loaded, it shows, and the title plays once it completes. */
public final class UnityAdsMovieLoadListener implements IUnityAdsLoadListener {
    public final MovieListAdapter adapter;
    public final Media media;

    public UnityAdsMovieLoadListener(MovieListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The adapter's context is cast to EasyPlexMainPlayer, so a list hosted in any other
        // context throws here.
        UnityAds.show((EasyPlexMainPlayer) adapter.context, placementId, new IUnityAdsShowListener() {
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
                // Runs for every completion state, skipped included, so the title plays whether or
                // not the ad was watched to the end.
                MovieListAdapter.playMedia(adapter, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
