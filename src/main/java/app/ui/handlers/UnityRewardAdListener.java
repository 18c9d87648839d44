/*
 * Shows a Unity interstitial once it has loaded and plays the stored episode through the
 * CastHolder when the show completes. A type of "serie" passes the stored index along with the
 * episode; any other type plays by episode alone. Load failures, show failures, clicks and show
 * starts do nothing, so playback happens only after a completed show.
 */
package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardAdListener implements IUnityAdsLoadListener {
   private final CastController.CastHolder owner;
   private final String type;
   private final LatestEpisodes episode;
   private final int index;

   public UnityRewardAdListener(CastController.CastHolder holder, String type, LatestEpisodes episodes, int index) {
      this.owner = holder;
      this.type = type;
      this.episode = episodes;
      this.index = index;
   }

   @Override
   public void onUnityAdsAdLoaded(String placementId) {
      CastController.CastHolder holder = this.owner;
      // holder.controller.context must be a BaseActivity, or the cast throws.
      UnityAds.show((BaseActivity) holder.controller.context, holder.controller.appSession.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
         @Override
         public void onUnityAdsShowClick(String placementId) {
         }

         // The completion state is not checked, so a skipped show still leads to playback.
         @Override
         public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
             UnityRewardAdListener listener = UnityRewardAdListener.this;
            // The match is exact and case-sensitive, so "Serie" takes the episode-only path. A
            // null type throws NullPointerException here.
            if (listener.type.equals("serie")) {
               CastController.CastHolder holder = listener.owner;
               holder.playEpisode(listener.episode, listener.index);
            } else {
               CastController.CastHolder holder = listener.owner;
               holder.playEpisode(listener.episode);
            }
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
