/*
 * Handles the AdMob interstitial load that comes before an episode. Once the ad loads it is shown
 * over the row's activity. When it is dismissed, the stored episode, position and context go back
 * to the row callback's playStream, which plays the episode.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.media.response.Episode;

/** The AdMob ad before an episode of the player's season: shown once loaded, the episode plays when it is dismissed. */
public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final Episode stream;
    public final ServerAdapter.ShowAdCallback holder;

    public AdMobInterstitialCallback(int position, Context context, Episode stream, ServerAdapter.ShowAdCallback holder) {
        this.position = position;
        this.context = context;
        this.stream = stream;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        // The context is cast to Activity, so this callback must be built with an activity context
        // or show fails with a ClassCastException.
        ad.show((Activity) context);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Playback waits for the dismissal event, so the ad is fully closed before the
                // episode starts.
                holder.playStream(stream, position, context);
            }
        });
    }

    /**
     * If the ad fails to load, nothing here starts the episode.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
