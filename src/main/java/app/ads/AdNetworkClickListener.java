/*
 * Handles a click on the watch-ad choice for an episode. It reads the rewarded ad network name
 * from the settings held by the holder's adapter and starts that network's load or show. It then
 * hands a network-specific listener the episode, its position and the context, so that listener
 * can act on the ad's outcome. Each branch matches one network name: two names come from string
 * resources and the rest are literals, so a name that matches none starts no ad. The dialog passed
 * in is dismissed after any branch, including that no-match case.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.media.response.Episode;
import analytics.AppUtils;

public final class AdNetworkClickListener implements View.OnClickListener {

    public final EpisodeAdapter.StreamItemHolder streamAdapter;
    public final Context context;
    public final Episode stream;
    public final int position;
    public final Dialog dialog;

    public AdNetworkClickListener(EpisodeAdapter.StreamItemHolder streamAdapter, Context context, Episode stream, int position, Dialog dialog) {
        this.streamAdapter = streamAdapter;
        this.context = context;
        this.stream = stream;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The network name is read from settings at click time rather than at construction, so a
        // settings change applies to the next click on an existing listener.
        String adNetwork = streamAdapter.adapter.settingsManager.getSettings().getRewardedAdNetwork();

        if (context.getString(R.string.applovin).equals(adNetwork)) {

            // With a null AppLovin reward unit id the user gets the not-ready toast and no ad call
            // is made.
            if (streamAdapter.adapter.settingsManager.getSettings().getApplovinRewardUnitId() == null) {
                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // The rewarded ad object lives on the adapter, not on this holder, and the
                // listener is given the holder so it can reach that adapter.
                streamAdapter.adapter.rewardedAd.showAd();
                streamAdapter.adapter.rewardedAd.setListener(new ApplovinRewardListener(position, context, stream, streamAdapter));
            }

        } else if ("Vungle".equals(adNetwork)) {
            // Both calls use the same placement id from settings. The empty load listener ignores
            // load results, and only the play callback receives the episode and position, with the
            // adapter wrapped in a ShowAdCallback.
            Vungle.loadAd(streamAdapter.adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new EmptyVungleLoadListener());
            Vungle.playAd(streamAdapter.adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(position, context, stream, new ServerAdapter.ShowAdCallback(streamAdapter.adapter)));
        } else if ("Ironsource".equals(adNetwork)) {
            // IronSource is driven through static methods, so the listener is registered globally
            // rather than on any view or ad object.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(position, context, stream, streamAdapter));
        } else if ("UnityAds".equals(adNetwork)) {
            // Same guard as the AppLovin branch: a null Unity placement id only shows the
            // not-ready toast.
            if (streamAdapter.adapter.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // Only a load is started here; UnityAdLoadListener shows the ad once loading
                // succeeds.
                UnityAds.load(streamAdapter.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(position, context, stream, new ServerAdapter.ShowAdCallback(streamAdapter.adapter)));
            }
        } else if ("Admob".equals(adNetwork)) {
            if (streamAdapter.adapter.settingsManager.getSettings().getAdmobRewardUnitId() == null) {
                AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                // A default request with no extra targeting; the load callback receives either the
                // loaded interstitial or the failure.
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, streamAdapter.adapter.settingsManager.getSettings().getAdmobRewardUnitId(), adRequest,
                        new AdMobInterstitialCallback(position, context, stream, streamAdapter));

            }
        } else if ("Facebook".equals(adNetwork)) {
            // This branch reads the Facebook interstitial id from settings, not a rewarded id.
            com.facebook.ads.InterstitialAd interstitialAd =
                    new com.facebook.ads.InterstitialAd(context, streamAdapter.adapter.settingsManager.getSettings().getFacebookInterstitialId());
            // Set a listener to get notified on changes or when the user interact with the ad.
            FacebookInterstitialListener listener
                    = new FacebookInterstitialListener(streamAdapter, interstitialAd, stream, position, context);

            // The listener is attached through the load config, so it is in place before loadAd
            // starts the request.
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build();
            interstitialAd.loadAd(loadAdConfig);
        } else if ("Appodeal".equals(adNetwork)) {
            // Appodeal callbacks are registered statically, using a listener built for this
            // episode and position.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(position, context, stream, streamAdapter));

        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            // A new Wortise interstitial is built on each click from the interstitial id in
            // settings.
            com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context,
                    streamAdapter.adapter.settingsManager.getSettings().getWortiseInterstitialId());
            interstitialAd.loadAd();
            // The listener receives the ad object itself, as well as the holder, episode, position
            // and context.
            interstitialAd.setListener(new WortiseInterstitialListener(streamAdapter, stream, position, context, interstitialAd));
        }

        // Runs after every branch, so the choice dialog closes even when the not-ready toast is
        // shown or no network matched.
        dialog.dismiss();
    }
}
