/*
 * Chains a rewarded Unity ad into playback. Once the ad loads, it is shown with the reward
 * placement id from the player's settings. When showing completes, the stored source and index go
 * to one of two player methods, chosen by the player mode.
 */
package com.cynotia.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import config.PlayerConfig;
import app.media.sources.ServerSource;

public final class UnityAdListener implements IUnityAdsLoadListener {
   public final EasyPlexMainPlayer player;
   public final ServerSource callback;
   public final int index;

   public UnityAdListener(EasyPlexMainPlayer player, ServerSource callback, int index) {
      this.player = player;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
      UnityAds.show(this.player, this.player.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
         @Override
         public final void onUnityAdsShowStart(String placementId) {
         }

         @Override
         public final void onUnityAdsShowClick(String placementId) {
         }

         @Override
         public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
         }

         @Override
         public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Runs for every completion state, skipped or finished. Player mode "1" selects
            // playWithAlternatePlayer, and any other value selects playWithDefaultPlayer.
            if (((PlayerConfig)UnityAdListener.this.player.getPlayerController()).getPlayerMode().equals("1")) {
               UnityAdListener.this.player.playWithAlternatePlayer(UnityAdListener.this.callback, UnityAdListener.this.index);
            } else {
               UnityAdListener.this.player.playWithDefaultPlayer(UnityAdListener.this.callback, UnityAdListener.this.index);
            }

         }
      });
   }

   /**
    * A failed load, like a failed show above, starts no playback.
    */
   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
