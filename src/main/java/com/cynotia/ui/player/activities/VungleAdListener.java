/*
 * Chains a rewarded Vungle ad into playback. After the ad loads, it is played with the reward
 * placement id from the player's settings and a default AdConfig. When the ad ends, the stored
 * source and index go to the alternate or default player method, chosen by the player mode.
 */
package com.cynotia.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import config.PlayerConfig;
import app.media.sources.ServerSource;

public final class VungleAdListener implements LoadAdCallback {
   public final EasyPlexMainPlayer player;
   public final ServerSource callback;
   public final int index;

   public VungleAdListener(EasyPlexMainPlayer player, ServerSource callback, int index) {
      this.player = player;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final void onAdLoad(String id) {
      Vungle.playAd(this.player.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new PlayAdCallback() {
         @Override
         public final void creativeId(String id) {
         }

         @Override
         public final void onAdEnd(String id) {
            // Only this one-argument onAdEnd starts playback; mode "1" picks the alternate player,
            // and any other value the default player.
            if (((PlayerConfig)VungleAdListener.this.player.getPlayerController()).getPlayerMode().equals("1")) {
               VungleAdListener.this.player.playWithAlternatePlayer(VungleAdListener.this.callback, VungleAdListener.this.index);
            } else {
               VungleAdListener.this.player.playWithDefaultPlayer(VungleAdListener.this.callback, VungleAdListener.this.index);
            }

         }

         @Override
         public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
         }

         @Override
         public final void onAdStart(String id) {
         }

         @Override
         public final void onAdRewarded(String id) {
         }

         @Override
         public final void onAdClick(String id) {
         }

         @Override
         public final void onAdViewed(String id) {
         }

         @Override
         public final void onAdLeftApplication(String id) {
         }

         // An error during play starts no playback.
         @Override
         public final void onError(String id, VungleException exception) {
         }
      });
   }

   /**
    * A load error means the ad is never played and no playback starts.
    */
   @Override
   public final void onError(String id, VungleException exception) {
   }
}
