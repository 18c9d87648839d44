/*
 * Drives an IronSource LevelPlay interstitial shown before an episode stream plays. When the ad is
 * ready, it is shown at the placement named in the adapter's settings. When it closes, the stored
 * episode, position and context go to the parent's playStream. The failure callbacks have empty
 * bodies, so playStream is reached only through onAdClosed.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.media.response.Episode;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener
{
    /**
     * Parent callback object; its adapter supplies the settings and its playStream starts the
     * episode.
     */
    public final ServerAdapter.ShowAdCallback parent;
    public final Episode        stream;
    /**
     * Item position passed through unchanged to playStream.
     */
    public final int            position;
    public final Context        context;

    public IronSourceInterstitialListener(int position, Context context, Episode stream,
                                          ServerAdapter.ShowAdCallback parent)
    {
        this.parent = parent;
        this.stream = stream;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo)
    {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo)
    {
        this.parent.playStream(this.stream, this.position, this.context);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError)
    {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo)
    {
    }

    @Override
    public final void onAdReady(AdInfo adInfo)
    {
        // The placement is read at each ready event, so a changed setting applies to the next ad.
        IronSource.showInterstitial(this.parent.adapter.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo)
    {

    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo)
    {
    }
}
