/*
 * Reacts to interstitial ad events by showing the ad as soon as loading completes and resetting a
 * shared counter in AppUtils when it opens, ignoring every other event. Three static helpers
 * classify integer codes.
 */
package task;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import analytics.AppUtils;

public final class InterstitialListener implements LevelPlayInterstitialListener {

    public InterstitialListener() {
    }


    public static boolean isRetryableCode(int code) {
        return code == 197 || code == 198;
    }

    public static boolean isHttpError(int statusCode) {
        return statusCode >= 400 && statusCode < 600;
    }

    public static boolean isAcceptableStatus(int statusCode) {
        // Accepts the 2xx range plus the 400 to 599 range isHttpError tests, so 204 and 404 pass
        // while 302 and 600 fail.
        return (statusCode >= 200 && statusCode < 300) || (statusCode >= 400 && statusCode < 600);
    }


    @Override
    public void onAdReady(AdInfo adInfo) {
        // So each completed load is shown at once.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
       AppUtils.adCounter = 0;
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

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

    }



}
