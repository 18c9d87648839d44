/*
 * Captures the item waiting behind an Appodeal interstitial as one Runnable, so the same close
 * handling serves list titles and season episodes. Every callback except the close callback is
 * empty.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.InterstitialCallbacks;
import com.cynotia.data.local.entity.Media;

import app.media.response.Episode;

/** The Appodeal interstitial before a title of the player's list or an episode of its season: the item plays once it closes. */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    /**
     * Set once by whichever constructor ran; it is the only state this listener holds.
     */
    private final Runnable play;

    public AppodealInterstitialListener(MovieListAdapter adapter, Media media) {
        play = () -> MovieListAdapter.playMedia(adapter, media);
    }

    public AppodealInterstitialListener(int position, Context context, Episode stream, ServerAdapter.ShowAdCallback holder) {
        play = () -> holder.playStream(stream, position, context);
    }

    @Override
    public void onInterstitialClosed() {
        // Closing the ad is the only trigger, so a load or show failure leaves the item unplayed.
        play.run();
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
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
    public void onInterstitialExpired() {
    }
}
