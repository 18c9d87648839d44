// Stand-in for Wortise's interstitial: a non-empty ad unit loads at once; shown, it reports shown,
// impression, dismissed.
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.FullscreenAd;

public class InterstitialAd extends FullscreenAd<InterstitialAd.Listener> {
    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }

    public InterstitialAd(Context context, String adUnitId) { super(adUnitId); }

    @Override
    protected void loaded(Listener listener, boolean ok) {
        if (ok) listener.onInterstitialLoaded(this);
        else listener.onInterstitialFailedToLoad(this, AdError.NO_FILL);
    }

    /**
     * Fires shown, impression and dismissed at once with no ad on screen, and never reports a
     * click.
     */
    @Override
    protected void shown(Listener listener, boolean ok) {
        if (!ok) {
            listener.onInterstitialFailedToShow(this, AdError.NOT_AVAILABLE);
            return;
        }
        listener.onInterstitialShown(this);
        listener.onInterstitialImpression(this);
        listener.onInterstitialDismissed(this);
    }
}
