/*
 * Receives native ad callbacks from the AppLovin MAX loader and shows each loaded ad in the
 * fragment's ad container. The previous ad, held in fragment.maxAd, is destroyed through the
 * fragment's loader before the new one takes its place. Load failures and clicks are ignored.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {

    public final HomeFragment fragment;

    public NativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull final MaxAd ad) {
        HomeFragment fragment = this.fragment;
        // Clean up any pre-existing native ad to prevent memory leaks.
        MaxAd oldAd = fragment.maxAd;
        if (oldAd != null) {
            fragment.nativeAdLoader.destroy(oldAd);
        }
        // Save ad for cleanup.
        fragment.maxAd = ad;
        // Add ad view to view.
        fragment.binding.adContainer.removeAllViews();
        fragment.binding.adContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(@NonNull final MaxAd ad) {
        // Optional click callback.
    }
}
