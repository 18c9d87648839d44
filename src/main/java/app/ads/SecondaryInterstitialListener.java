/*
 * Waits for an IronSource interstitial to be ready, shows it with the placement from
 * SecondPlayerHost's settings, and calls SecondPlayerHost.playMedia for the stored media once the
 * ad closes. Only the ready and closed events act; after a failed load or show, this listener
 * never starts playback.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.cynotia.data.local.entity.Media;

public final class SecondaryInterstitialListener implements LevelPlayInterstitialListener {
    public final SecondPlayerHost adapter;
    public final Media media;

    public SecondaryInterstitialListener(final SecondPlayerHost adapter, final Media movie) {
        this.adapter = adapter;
        this.media = movie;
    }

    @Override
    public void onAdReady(final AdInfo adInfo) {
        IronSource.showInterstitial(adapter.adConfig.getSettings().getIronsourceInterstitialPlacement());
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
        // Playback for the second player host starts only after the ad closes.
        SecondPlayerHost.playMedia(adapter, media);
    }
}
