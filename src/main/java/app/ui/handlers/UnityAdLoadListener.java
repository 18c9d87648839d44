/*
 * Shows a Unity interstitial once it has loaded, then plays an episode when the show completes; it
 * serves two kinds of caller. Built with an EpisodeAdapterBinder, it plays the episode at the
 * stored index through that binder. Built with an AdDismissHolder, it plays through the holder.
 * Whether holder is set also decides which context and settings source supply the activity and the
 * placement id. Load and show failures, clicks and starts do nothing.
 */
package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
   /**
    * Null when built through the holder constructor.
    */
   private final CastQueueHost.EpisodeAdapterBinder owner;
   private final LatestEpisodes episode;
   private final int index;

   public UnityAdLoadListener(CastQueueHost.EpisodeAdapterBinder adapter, LatestEpisodes episode, int index) {
      this.owner = adapter;
      this.episode = episode;
      this.index = index;
   }

   /** Before a latest episode of the ad-unlock dialog: shown from its controller, the episode plays once the show completes. */
   private AdController.AdDismissHolder holder;

   public UnityAdLoadListener(AdController.AdDismissHolder holder, LatestEpisodes episode) {
      // Delegating leaves owner null and index 0, so each later use checks holder first, as both
      // callbacks below do.
      this(null, episode, 0);
      this.holder = holder;
   }

   @Override
   public void onUnityAdsAdLoaded(String placementId) {
      CastQueueHost.EpisodeAdapterBinder adapter = this.owner;
      // The chosen context is cast to BaseActivity and throws ClassCastException if it is not one.
      // The placement id comes from the same side's settings.
      UnityAds.show((BaseActivity) (holder != null ? holder.controller.context : adapter.host.context), (holder != null ? holder.controller.settingsManager : adapter.host.settingsRepository).getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
         @Override
         public void onUnityAdsShowClick(String placementId) {
         }

         // The completion state is not checked, so any completed show, skipped or not, leads to
         // playback.
         @Override
         public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            UnityAdLoadListener listener = UnityAdLoadListener.this;
            // The holder path plays by episode only; the stored index is used only on the binder
            // path.
            if (listener.holder != null) {
               listener.holder.playEpisode(listener.episode);
               return;
            }
            listener.owner.playEpisode(listener.episode, listener.index);
         }

         @Override
         public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
         }

         @Override
         public void onUnityAdsShowStart(String placementId) {
         }
      });
   }

   @Override
   public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
