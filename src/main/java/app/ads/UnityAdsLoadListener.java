/*
 * Handles the Unity Ads load result for a movie tapped in MoviesFragment. Once the placement
 * loads, the ad is shown over the fragment's host activity using the interstitial id from the
 * fragment's settings. An anonymous show listener then starts the stored media through
 * MoviesClickState.playMedia when the show completes. Load and show failures have empty handlers,
 * so playMedia is reached only on completion.
 */
package app.ads;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener
{
    public final MoviesFragment.MoviesClickState owner;
    public final Media media;

    public UnityAdsLoadListener(MoviesFragment.MoviesClickState moviesClickState, Media media)
    {
        this.owner = moviesClickState;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String string)
    {
        MoviesFragment moviesFragment = this.owner.fragment;
        // The placement id is read from settings again rather than taken from the loaded-placement
        // argument.
        UnityAds.show((EasyPlexMainPlayer) moviesFragment.hostActivity, moviesFragment.settingsManager.getSettings().getUnityInterstitialId(), new IUnityAdsShowListener()
        {
            @Override
            public final void onUnityAdsShowClick(String string)
            {
            }

            @Override
            public final void onUnityAdsShowComplete(String string, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState)
            {
                // The completion state is not checked, so both skipped and completed shows lead to
                // playback.
                MoviesFragment.MoviesClickState.playMedia(UnityAdsLoadListener.this.owner, UnityAdsLoadListener.this.media);
            }

            @Override
            public final void onUnityAdsShowFailure(String string, UnityAds.UnityAdsShowError unityAdsShowError, String string2)
            {
            }

            @Override
            public final void onUnityAdsShowStart(String string)
            {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String string, UnityAds.UnityAdsLoadError unityAdsLoadError,
                                             String string2)
    {
    }
}
