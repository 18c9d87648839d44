/*
 * Listens to the second player host's AppLovin MAX interstitial for one media item. When the ad is
 * hidden, it starts that media through SecondPlayerHost.playMedia and then requests a new ad on
 * the same host interstitial. All other events have empty bodies, so failed loads or displays
 * never start playback from here.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cynotia.data.local.entity.Media;

public final class MaxAdReloadListener implements MaxAdListener
{
    public final SecondPlayerHost.SecondPlayerHostCallback owner;
    public final Media                    media;

    public MaxAdReloadListener(SecondPlayerHost.SecondPlayerHostCallback secondPlayerHostCallback,
                               Media media)
    {
        this.owner = secondPlayerHostCallback;
        this.media = media;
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
        SecondPlayerHost.SecondPlayerHostCallback callback = this.owner;
        // Playback is started first; only then is the host's shared interstitial reloaded, so the
        // next play has an ad to show.
        SecondPlayerHost.playMedia(callback.host, this.media);
        callback.host.maxInterstitialAd.loadAd();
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
