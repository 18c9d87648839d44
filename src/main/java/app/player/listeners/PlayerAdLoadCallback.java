/*
 * Receives the result of an interstitial ad load for the player. A failure clears the player's
 * interstitialAd. A success stores the ad, shows it over the player at once and attaches a
 * FullScreenAdCallback built from this instance.
 */
package app.player.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.sources.ServerSource;

public final class PlayerAdLoadCallback extends InterstitialAdLoadCallback {

    public final EasyPlexMainPlayer player;
    /**
     * source and index are not read here; they reach FullScreenAdCallback through the instance
     * passed to it.
     */
    public final ServerSource source;
    public final int index;

    public PlayerAdLoadCallback(EasyPlexMainPlayer player, ServerSource source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        player.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialAd ad = interstitialAd;
        player.interstitialAd = ad;
        ad.show(player);
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
