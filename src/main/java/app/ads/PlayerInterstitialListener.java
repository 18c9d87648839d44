/*
 * Shows an IronSource interstitial for the configured placement as soon as it is ready, and starts
 * playback of the stored media through MovieListAdapter.playMedia only when that ad closes. Load
 * or show failures and the other events do nothing here, so in those cases this listener never
 * calls playMedia.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.cynotia.data.local.entity.Media;

public final class PlayerInterstitialListener implements LevelPlayInterstitialListener {
    public final MovieListAdapter adapter;
    public final Media media;

    public PlayerInterstitialListener(final MovieListAdapter adapter, final Media movie) {
        this.adapter = adapter;
        this.media = movie;
    }

    @Override
    public void onAdReady(final AdInfo adInfo) {
        IronSource.showInterstitial(adapter.adConfig.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Playback begins after the ad is dismissed, not when it opens.
        MovieListAdapter.playMedia(adapter, media);
    }
}
