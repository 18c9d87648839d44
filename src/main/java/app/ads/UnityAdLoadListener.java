/*
 * Continues a Unity Ads rewarded flow once a load finishes. On success it shows the ad right away
 * and, when the show completes, reports the watched ad through ShowAdCallback with the episode,
 * position and context. Load and show failures are ignored, so no callback is made for them.
 */
package app.ads;

import android.content.Context;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.response.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final ServerAdapter.ShowAdCallback showAdCallback;
    public final int position;
    public final Context context;
    public final Episode stream;

    public UnityAdLoadListener(int position, Context context, Episode stream, ServerAdapter.ShowAdCallback showAdCallback) {
        this.showAdCallback = showAdCallback;
        this.context = context;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The context must be an EasyPlexMainPlayer activity, or the cast throws; the placement id
        // is read from settings again instead of using the loaded placementId.
        UnityAds.show(((EasyPlexMainPlayer) context), showAdCallback.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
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
                // Called for any completion state, since state is not checked.
                showAdCallback.onAdWatched(stream, position, context);
            }
        });


    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
