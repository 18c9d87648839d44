/*
 * Shows a rewarded or interstitial ad on the movie details screen through whichever network the
 * app settings name, then closes the dialog that hosted the button. The settings value is compared
 * with localized string resources in turn; the first match wins, and an unmatched value only
 * dismisses the dialog. Most branches hand a listener carrying the activity, the playNow flag and
 * the media on to the ad library.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.moviedetails.MovieUnityAdListener;
import com.cynotia.ui.moviedetails.MovieVungleAdListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import analytics.AppUtils;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    /**
     * Passed on to the ad listeners along with media; not read in this class.
     */
    public final boolean playNow;
    public final Media media;


    public RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean playNow, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.playNow = playNow;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String adType = activity.appConfig.getSettings().getRewardedAdNetwork();
        if (activity.getString(R.string.applovin).equals(adType)) {
            // The ad is shown only if already loaded, but the listener is attached either way.
            if (activity.applovinRewardedAd.isReady()) {
                activity.applovinRewardedAd.showAd();
            }

            activity.applovinRewardedAd.setListener(new MaxRewardedAdListener2(activity, playNow, media));

        } else if (activity.getString(R.string.vungle).equals(adType)) {
            // This branch and the one using the other placement id only start a load here; nothing
            // is shown by this method for them.
            Vungle.loadAd(activity.appConfig.getSettings().getVunglePlacementId(), new MovieVungleAdListener(activity, playNow, media));
        } else if (activity.getString(R.string.ironsource).equals(adType)) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, playNow, media));
        } else if (activity.getString(R.string.unityads).equals(adType)) {
            UnityAds.load(activity.appConfig.getSettings().getUnityPlacementId(), new MovieUnityAdListener(activity, playNow, media));
        } else if (activity.getString(R.string.admob).equals(adType)) {
            // If no ad object has been loaded yet, a toast says so and nothing is shown.
            if (activity.rewardedAd == null) {
                AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(activity));
                activity.rewardedAd.show(activity, new AdRewardListener(activity, playNow, media));

            }
        } else if (activity.getString(R.string.appodeal).equals(adType)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, playNow, media));
        } else if (activity.getString(R.string.facebook).equals(adType)) {

            // A new interstitial is created on each click with the configured placement id and
            // loaded with a listener that holds the ad, playNow and media.
            var interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.appConfig.getSettings().getFacebookInterstitialId());

            var interstitialAdListener = new InterstitialDismissListener(activity, interstitialAd, playNow, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else if (activity.getString(R.string.wortise).equals(adType)) {
            activity.wortiseRewardedAd.showAd();
            activity.wortiseRewardedAd.setListener(new RewardedAdListener(activity, playNow, media));
        }
        // Reached after every branch, including no match, so the dialog closes whether or not an
        // ad was shown.
        dialog.dismiss();
    }
}
