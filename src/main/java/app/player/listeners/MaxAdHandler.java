/*
 * Listens to a full-screen ad's events. When the ad is hidden, it starts a new ad load and then
 * plays the stored source and index. There are two constructors. One stores a player, a source and
 * an index, which is what onAdHidden expects. The other stores an ad config and another handler in
 * the same fields.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import config.PlayerConfig;
import ads.AdConfig2;
import app.media.sources.ServerSource;

public final class MaxAdHandler implements MaxAdListener {


    public final int index;
    public final Object data;
    public Object target;

    public MaxAdHandler(int index, AdConfig2 mediationAdConfig, MaxAdHandler handler) {
        this.index = index;
        this.data = mediationAdConfig;
        this.target = handler;
    }

    @Override
    public void onAdLoadFailed(String adUnit, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // target must be the player here. Only the second constructor guarantees that; a handler
        // that holds another MaxAdHandler fails this cast with ClassCastException.
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) target;
        // The next ad load is started before playback resumes.
        mainPlayer.adLoader.loadAd();
        if (((PlayerConfig) mainPlayer.getPlayerController()).getPlayerType().equals("1")) {
            mainPlayer.playWithAd((ServerSource) data, index);
        }
        else {
            mainPlayer.playWithoutAd((ServerSource) data, index);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    public MaxAdHandler(EasyPlexMainPlayer mainPlayer, ServerSource subtitle, int role) {
        target = mainPlayer;
        data = subtitle;
        index = role;
    }

}
