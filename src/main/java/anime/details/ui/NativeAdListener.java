/*
 * Puts each newly loaded native ad into the details screen. The ad the activity already holds, if
 * any, is destroyed through the activity's loader. The new ad is then stored on the activity, and
 * the container's child views are replaced by the new ad view. Load failures and clicks are
 * ignored, which leaves the current ad on screen.
 */
package anime.details.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cynotia.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        if (activity.nativeAd != null) {
            activity.maxNativeAdLoader.destroy(activity.nativeAd);
        }
        activity.nativeAd = ad;
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {}

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {}
}
