/*
 * Resumes playback once an interstitial closes. It keeps the player, the chosen source and that
 * source's index from construction. On close it starts that source with ads if the controller's
 * player type is "1", and without ads otherwise. The other interstitial events have empty
 * handlers.
 */
package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import config.PlayerConfig;
import app.media.sources.ServerSource;

public final class AppodealInterstitialCallback implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final ServerSource response;
    public final int index;


    public AppodealInterstitialCallback(EasyPlexMainPlayer mainPlayer, ServerSource quality1serverSource, int index) {
        this.player = mainPlayer;
        this.response = quality1serverSource;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Only the exact string "1" selects playWithAd. Any other non-null type takes the no-ad
        // path.
        if (((PlayerConfig) player.getPlayerController()).getPlayerType().equals("1")) {
            player.playWithAd(response,index);
        }
        else {
            player.playWithoutAd(response,index);
        }

    }

    @Override
    public void onInterstitialExpired() {

    }
}
