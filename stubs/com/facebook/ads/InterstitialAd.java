// Stand-in for Facebook Audience Network's interstitial: a non-empty placement loads at once; shown, it
// reports displayed then dismissed (and logs that it was shown).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public interface InterstitialLoadAdConfig {
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private static final class Config implements InterstitialLoadAdConfig, InterstitialAdLoadConfigBuilder {
        InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialLoadAdConfig build() { return this; }
    }

    private InterstitialAdListener listener;

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new Config(); }

    public void loadAd() { loadAd(new Config()); }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = ((Config) config).listener;
        // No request is made: a non-empty placement counts as filled at once.
        loaded = placementId != null && !placementId.isEmpty();
        boolean ok = loaded;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ok) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() { return loaded; }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        Log.i("Stubs", "Facebook interstitial shown");
        // The listener of the load shown (a load started in between does not take its callbacks).
        InterstitialAdListener shown = listener;
        // No ad appears; displayed, impression and dismissed fire back to back on the next
        // main-looper turn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown == null) return;
            shown.onInterstitialDisplayed(this);
            shown.onLoggingImpression(this);
            shown.onInterstitialDismissed(this);
        });
        return true;
    }

    @Override
    public String getPlacementId() { return placementId; }

    /**
     * This is always false; real loaded ads expire and then report invalidated.
     */
    @Override
    public boolean isAdInvalidated() { return false; }

    @Override
    public void destroy() { listener = null; }
}
