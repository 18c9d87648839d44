/*
 * Listens to the adapter's AppLovin MAX interstitial for one episode stream. When the ad is
 * hidden, the stored episode, position and context go to the parent's playStream, and a new ad is
 * requested on the adapter's shared interstitial. Every other event is ignored, so a display
 * failure does not start the stream from here.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.response.Episode;

public final class MaxInterstitialListener implements MaxAdListener
{
    /**
     * Parent callback object; its playStream starts the episode and its adapter owns the reusable
     * interstitial.
     */
    public final ServerAdapter.ShowAdCallback parent;
    public final Episode        stream;
    public final int            position;
    public final Context        context;

    public MaxInterstitialListener(int position, Context context, Episode stream,
                                   ServerAdapter.ShowAdCallback parent)
    {
        this.parent = parent;
        this.stream = stream;
        this.position = position;
        this.context = context;
    }
    @Override
    public final void onAdClicked(MaxAd maxAd)
    {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
    {

    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd)
    {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd)
    {
        this.parent.playStream(this.stream, this.position, this.context);
        // Reloading the same interstitial object refills it for the next episode tap after the
        // current ad has been consumed.
        this.parent.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String string, MaxError maxError)
    {

    }

    @Override
    public final void onAdLoaded(MaxAd maxAd)
    {
    }
}
