/*
 * Shows an ad from the network named in the app settings and registers a provider-specific
 * listener that receives the activity, history and media. The provider string is compared against
 * string resources in a fixed else-if order, so the first match wins, and an unmatched or null
 * provider shows nothing. The dialog is dismissed after whichever branch ran.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import analytics.AppUtils;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(SerieDetailsActivity activity, History history,
                                   Media media, Dialog dialog) {
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        SerieDetailsActivity activity = this.activity;
        String adProvider = this.activity.settingsManager.getSettings().getAdProvider();

        if (activity.getString(R.string.applovin).equals(adProvider)) {
            // The AppLovin ad is shown only if isReady() is true, but the listener is set after
            // showAd in both cases.
            if (this.activity.interstitialAd.isReady()) {
                this.activity.interstitialAd.showAd();
            }
            this.activity.interstitialAd.setListener
                    (new SerieMaxRewardListener(this.activity, history, media));
        } else if (activity.getString(R.string.vungle).equals(adProvider)) {
            // loadAd and playAd use the same Vungle id from settings, and
            // SerieVungleRewardListener gets the play callbacks.
            Vungle.loadAd(this.activity.settingsManager.getSettings().getVungleId(), new NoOpVungleLoadListener());
            Vungle.playAd(this.activity.settingsManager.getSettings().getVungleId(), new AdConfig(),
                    new SerieVungleRewardListener(this.activity, history, media));
        } else if (activity.getString(R.string.ironsource).equals(adProvider)) {
            IronSource.showRewardedVideo(this.activity.settingsManager.getSettings().getIronSourceId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(this.activity, history, media));
        } else if (activity.getString(R.string.unityads).equals(adProvider)) {
            UnityAds.show(this.activity, this.activity.settingsManager.getSettings().getUnityGameId(),
                    new UnityShowListener(this.activity, history, media));
        } else if (activity.getString(R.string.admob).equals(adProvider)) {
            // A null rewardedAd shows a not-ready toast. Otherwise a full-screen callback is
            // attached before show, and RewardEarnedListener plays the history when the reward is
            // earned.
            if (this.activity.rewardedAd == null) {
                AppUtils.showToast(this.activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                this.activity.rewardedAd.setFullScreenContentCallback(new InterstitialCallback(this.activity));
                this.activity.rewardedAd.show(this.activity, new RewardEarnedListener(this.activity, history, media));
            }
        } else if (activity.getString(R.string.facebook).equals(adProvider)) {

            // A new Facebook InterstitialAd is created on each click and loaded with
            // SerieInterstitialListener, which also receives the ad object.
            InterstitialAd interstitialAd = new InterstitialAd
                    (this.activity, this.activity.settingsManager.getSettings().getFacebookPlacementId());
            SerieInterstitialListener listener = new SerieInterstitialListener(
                    this.activity, interstitialAd, history, media);

            interstitialAd.loadAd(interstitialAd
                    .buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
        } else if (activity.getString(R.string.appodeal).equals(adProvider)) {
            Appodeal.show(this.activity, Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new SerieRewardedVideoListener
                    (this.activity, history, media));
        }

        // Runs right after the provider call returns, whichever branch ran, including when no
        // provider matched.
        dialog.dismiss();
    }
}
