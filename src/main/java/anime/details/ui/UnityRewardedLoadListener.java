/*
 * Shows a Unity rewarded ad as soon as its load completes. When the show completes, it resolves
 * the episode for playback at the stored index if rewardFirst is true, and starts the episode's
 * download otherwise. Load failures and show failures are ignored, so neither action happens in
 * those cases.
 */
package anime.details.ui;

import app.media.response.Episode;

import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean rewardFirst;
    public final Episode source;
    public final int index;

    public UnityRewardedLoadListener(EpisodeAdapter.EpisodeViewHolder holder, boolean rewardFirst, Episode source, int index) {
        this.holder = holder;
        this.rewardFirst = rewardFirst;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onUnityAdsFailedToLoad(final String placements, final UnityAds.UnityAdsLoadError error, final String message) {}

    @Override
    public void onUnityAdsAdLoaded(final String placementId) {
        EpisodeAdapter adapter = holder.adapter;
        // The adapter's context must be an AnimeDetailsActivity, or the cast throws. The placement
        // id is read from settings again instead of using the loaded placementId.
        UnityAds.show((AnimeDetailsActivity) adapter.context,
                adapter.settingsRepository.getSettings().getUnityRewardedPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}
                    @Override
                    public void onUnityAdsShowStart(String placementId) {}
                    @Override
                    public void onUnityAdsShowClick(String placementId) {}

                    @Override
                    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
                        // Any completion state leads to this action, because the state is not
                        // checked.
                        if (rewardFirst) {
                            holder.resolvePlaybackSource(source, index);
                        } else {
                            EpisodeAdapter.startDownload(holder.adapter, source);
                        }
                    }
                });
    }
}
