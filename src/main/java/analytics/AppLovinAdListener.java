/*
 * Receives ad lifecycle events from the AppLovin MAX SDK; of its six callbacks only the display
 * event changes anything, and the other five are empty.
 */
package analytics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Resets the shared ad counter {@link AppUtils#adCounter} once an ad is displayed.
 */
public final class AppLovinAdListener implements MaxAdListener {

    @Override
    public void onAdLoaded(final MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(final String placementId, final MaxError maxError) {}

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        // Zeroing the static counter here is shared with other ad listeners in the package, so any
        // displayed ad restarts the same count.
        AppUtils.adCounter = 0;
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {}
}
