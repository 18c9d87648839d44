/*
 * Handles full-screen ad events for the load callback it is built with. On dismissal it clears the
 * player's interstitialAd reference and starts the source and index held by that callback, with
 * ads when the controller's player type is "1". A shown ad is only logged.
 */
package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import config.PlayerConfig;
import logging.AppLogger;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final PlayerAdLoadCallback host;


    public FullScreenAdCallback(PlayerAdLoadCallback adRequestHolder) {
        this.host = adRequestHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback restarts, so the dismissed ad is no longer referenced by the
        // player.
        host.player.interstitialAd = null;
        Object[] objArr = new Object[0];
        AppLogger.tree.d("The ad was dismissed.", objArr);
        //Callback after ad view is dismissed
        if (((PlayerConfig) host.player.getPlayerController()).getPlayerType().equals("1")) {
            host.player.playWithAd(host.source,host.index);
        }
        else {
            host.player.playWithoutAd(host.source,host.index);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        AppLogger.tree.d("The ad was shown.", objArr);
    }
}
