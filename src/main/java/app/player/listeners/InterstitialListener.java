/*
 * Shows an interstitial for a chosen source and resumes playback after it. As soon as the ad is
 * ready, it is shown on the activity from the player's context holder. When the ad closes, the
 * stored source and index start playing, with ads for player type "1" and without ads for any
 * other type. Load failures, show failures, opens and clicks have empty handlers.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import config.PlayerConfig;
import app.media.sources.ServerSource;

public final class InterstitialListener implements LevelPlayInterstitialListener {

    public final EasyPlexMainPlayer player;
    public final ServerSource response;
    public final int index;


    public InterstitialListener(EasyPlexMainPlayer mainPlayer, ServerSource quality1serverSource, int index) {
        this.player = mainPlayer;
        this.response = quality1serverSource;
        this.index = index;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Showing happens inside the ready callback itself, so a loaded ad is displayed with no
        // further call from the player.
        IronSource.showInterstitial(player.appServices.getContextHolder().getActivity());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Same choice as the other close handlers: the exact string "1" selects playWithAd.
        if (((PlayerConfig) player.getPlayerController()).getPlayerType().equals("1")) {
            player.playWithAd(response,index);
        }
        else {
            player.playWithoutAd(response,index);
        }
    }
}
