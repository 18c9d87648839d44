/*
 * Shows an ad from the network named in settings when a popup button is tapped, and wires a
 * network-specific listener that carries the holder, server name, episode and index. The network
 * is matched first against the localized applovin and wortise strings, then against fixed names,
 * and an unmatched name shows no ad. No playback starts in this class itself; what follows the ad
 * is left to those listeners.
 */
package app.ui.handlers;

import app.session.AppSession;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import app.player.listeners.VungleLoadCallback;
import com.wortise.ads.rewarded.RewardedAd;

public final class RewardedAdClickListener
        implements View.OnClickListener {
    public final CastController.CastHolder adScope;
    public final LatestEpisodes episode;
    public final int index;
    public final String serverName;
    public final Dialog dialog;

    public RewardedAdClickListener(CastController.CastHolder adScope, LatestEpisodes episode, int index, String serverName, Dialog dialog) {
        this.adScope = adScope;
        this.episode = episode;
        this.index = index;
        this.serverName = serverName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastController.CastHolder scope = this.adScope;
        CastController castController = scope.controller;
        // Read once. Each branch calls equals on the constant side, so a null network matches
        // nothing and only the dismiss runs.
        String adNetwork = castController.appSession.getSettings().getRewardedAdNetwork();
        Context context = castController.context;
        boolean isApplovin = context.getString(R.string.applovin).equals(adNetwork);
        LatestEpisodes episode = this.episode;
        int index = this.index;
        String serverName = this.serverName;
        AppSession appSession = castController.appSession;
        if (isApplovin) {
            // The AppLovin ad is kept on the controller; showAd runs only if isReady is already
            // true right after loadAd, and the listener is set after that. context must be a
            // BaseActivity here, as for AdMob and Appodeal, or the cast throws.
            castController.rewardedAd = MaxRewardedAd.getInstance(appSession.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);
            castController.rewardedAd.loadAd();
            if (castController.rewardedAd.isReady()) {
                castController.rewardedAd.showAd();
            }
            castController.rewardedAd.setListener(new AppLovinRewardListener3(
                    scope, serverName, episode, index));
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            // The Wortise ad is kept on the controller, and load, show and setListener run in that
            // order.
            castController.wortiseAd = new RewardedAd(context, appSession.getSettings().getWortiseRewardUnitId());
            castController.wortiseAd.loadAd();
            castController.wortiseAd.showAd();
            castController.wortiseAd.setListener(new SeriesRewardedAdListener(scope, serverName, episode, index));
        } else if ("Vungle".equals(adNetwork)) {
            // The placement is loaded with a separate callback, while playAd gets
            // VunglePlayCallback, which carries the episode data.
            Vungle.loadAd(appSession.getSettings().getVunglePlacementId(), new VungleLoadCallback());
            Vungle.playAd(appSession.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(scope, serverName, episode, index));
        } else if ("Ironsource".equals(adNetwork)) {
            // Shows using the configured placement name, then registers the LevelPlay listener
            // through a static setter.
            IronSource.showRewardedVideo(appSession.getSettings().getIronsourcePlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(scope, serverName, episode, index));
        } else if ("UnityAds".equals(adNetwork)) {
            // UnityAds is only loaded here, and UnityRewardAdListener receives the load result
            // along with the episode data.
            UnityAds.load(appSession.getSettings().getUnityRewardPlacementId(), new UnityRewardAdListener(scope, serverName, episode, index));
        } else if ("Admob".equals(adNetwork)) {
            // Relies on an ad already loaded into admobRewardedAd. When there is none, a toast
            // says so and nothing happens apart from the dismiss.
            com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = castController.admobRewardedAd;
            if (rewardedAd != null) {
                // FullScreenAdCallback gets only the holder, while NoRewardListener gets the
                // episode data and is passed to show as the reward listener.
                rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(scope));
                NoRewardListener noRewardListener = new NoRewardListener(scope, serverName, episode, index);
                castController.admobRewardedAd.show((BaseActivity) context, noRewardListener);
            } else {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
            }
        } else if ("Facebook".equals(adNetwork)) {
            // Builds a fresh interstitial each tap; its listener also holds the ad, and only
            // loadAd is called here.
            InterstitialAd interstitialAd = new InterstitialAd(context, appSession.getSettings().getFacebookInterstitialUnitId());
            InterstitialAdCallback2 interstitialAdCallback = new InterstitialAdCallback2(
                    scope, interstitialAd, serverName, episode, index);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdCallback).build());
        } else if ("Appodeal".equals(adNetwork)) {
            // Appodeal.show is called before the rewarded video callbacks are registered.
            Appodeal.show((BaseActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(scope, serverName, episode, index));
        }
        // Runs after every branch, including an unmatched network and the AdMob case with no
        // loaded ad.
        dialog.dismiss();
    }
}
