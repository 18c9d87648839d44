/*
 * Listens to a Wortise interstitial shown before an episode stream. A loaded ad is shown
 * immediately. When it is dismissed, the stored episode, position and context go to the parent's
 * playStream and the ad is loaded again. Both failure callbacks have empty bodies, so playStream
 * runs only after a dismissal.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import app.media.response.Episode;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener implements InterstitialAd.Listener
{
    /**
     * Parent callback whose playStream starts the episode.
     */
    public final ServerAdapter.ShowAdCallback parent;
    public final Episode stream;
    public final int        position;
    public final Context    context;
    /**
     * The ad instance this listener acts on; it is reloaded and shown through this field rather
     * than the callback parameter.
     */
    public final InterstitialAd interstitialAd;

    public WortiseInterstitialListener(ServerAdapter.ShowAdCallback parent, Episode stream, int position, Context context, InterstitialAd interstitialAd)
    {
        this.parent = parent;
        this.stream = stream;
        this.position = position;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }
    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd)
    {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd)
    {
        this.parent.playStream(this.stream, this.position, this.context);
        // Reloading the same instance fires onInterstitialLoaded again, which calls showAd
        // immediately.
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd,
                                                 @NonNull AdError adError)
    {

    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd,
                                                 @NonNull AdError adError)
    {

    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitialAd)
    {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd)
    {
        // No readiness or timing check is made; the ad is displayed as soon as it loads.
        this.interstitialAd.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd)
    {
    }
}
