/*
 * Handles one click for three unrelated actions, chosen by the mode given to the constructor.
 * owner, data and callback are untyped, and each branch casts them to the types it expects. Mode 0
 * takes the delete-confirmation listener, a Media and the confirmation dialog. It sends a delete
 * request on the IO scheduler, passes the result to WatchlistRemoveSubscriber, dismisses the
 * dialog and posts a task 300 ms later on the main looper. Mode 1 toggles the visibility of three
 * views. Every other mode reads the rewarded network name from the settings, starts that network's
 * ad with the holder and episode, and then dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.lt_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import lists.AdDefaults;
import app.home.HomeFragment;
import app.ui.handlers.AdController;
import app.ui.handlers.AdDismissCallback;
import app.ui.handlers.AppLovinRewardListener2;
import app.ui.handlers.AppodealRewardListener;
import app.ui.handlers.LevelPlayRewardListener2;
import app.ui.handlers.RewardedAdListener2;
import app.ui.handlers.UnityAdLoadListener;
import app.ui.handlers.VungleLoadListener;
import app.ui.handlers.VungleRewardListener;
import repository.ApiClient;
import schedulers.IoScheduler;

public final class AdActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value runs the
     * rewarded-ad branch.
     */
    public final int mode;
    /**
     * A Dialog in mode 0 and in the default branch, and an ImageButton in mode 1; a wrong type
     * throws ClassCastException on click.
     */
    public final KeyEvent.Callback callback;
    /**
     * A RemoveFromHistoryClickListener in mode 0, a TextView in mode 1, and an
     * AdController.AdDismissHolder otherwise.
     */
    public final Object owner;
    /**
     * A Media in mode 0, a Button in mode 1, and a LatestEpisodes in every other mode.
     */
    public final Object data;

    public AdActionClickListener(Object owner, Object data, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        String network;
        KeyEvent.Callback callback = this.callback;
        Object data = this.data;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                // Removes the title from the online My List, closes the dialog and refreshes shortly after
                RemoveFromHistoryClickListener listener = (RemoveFromHistoryClickListener) owner;
                // The ApiClient comes from the adapter behind the confirmation listener, and its
                // api receives the media id in deleteFavorite.
                ApiClient client = listener.adapter.viewModel;
                String id = ((Media) data).getId();
                // The request is subscribed on IoScheduler.IO, and its response goes to
                // WatchlistRemoveSubscriber, which shows a toast.
                com.adjust.sdk.network.a_2.e(client.api.deleteFavorite(id).subscribeOn(IoScheduler.IO)).subscribe(new WatchlistRemoveSubscriber(listener));
                ((Dialog) callback).dismiss();
                // The 300 ms delay is fixed and does not wait for the delete response to reach
                // WatchlistRemoveSubscriber.
                new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.exoplayer2.ui.o_2(listener, 10), 300L);
                return;
            case 1:
                // Shows the text view and hides both buttons
                AdDefaults.AdDefaultsBuilder listConfig = HomeFragment.adDefaultsBuilder;
                ((TextView) owner).setVisibility(0);
                ((Button) data).setVisibility(8);
                ((ImageButton) callback).setVisibility(8);
                return;
            default:
                // Shows a rewarded ad from the configured network, then closes the dialog
                AdController.AdDismissHolder holder = (AdController.AdDismissHolder) owner;
                AdController adController = holder.controller;
                // The setting is compared with equals against each network's string resource in
                // turn, and the first match wins. A value that matches none, including null,
                // starts no ad, but the dialog is still dismissed below.
                network = adController.settingsManager.getSettings().getRewardedNetwork();
                if (adController.context.getString(R.string.wortise).equals(network)) {
                    // A new RewardedAd is created on every click and stored in the controller,
                    // replacing any earlier instance.
                    RewardedAd rewardedAd = new RewardedAd(adController.context, adController.settingsManager.getSettings().getWortiseRewardedId());
                    adController.rewardedAd = rewardedAd;
                    rewardedAd.loadAd();
                    adController.rewardedAd.showAd();
                    adController.rewardedAd.setListener(new RewardedAdListener2(holder, (LatestEpisodes) data));
                } else if (adController.context.getString(R.string.applovin).equals(network)) {
                    // getInstance casts the controller's context to BaseActivity, so this branch
                    // throws if that context is some other kind.
                    MaxRewardedAd instance = MaxRewardedAd.getInstance(adController.settingsManager.getSettings().getApplovinRewardedId(), (BaseActivity) adController.context);
                    adController.maxRewardedAd = instance;
                    instance.loadAd();
                    // showAd runs only if the ad already reports ready straight after loadAd;
                    // otherwise this click shows nothing.
                    if (adController.maxRewardedAd.isReady()) {
                        adController.maxRewardedAd.showAd();
                    }
                    adController.maxRewardedAd.setListener(new AppLovinRewardListener2(holder, (LatestEpisodes) data));
                } else if (adController.context.getString(R.string.vungle).equals(network)) {
                    // Load and play both use the same placement id from the settings.
                    Vungle.loadAd(adController.settingsManager.getSettings().getVungleRewardedPlacement(), new VungleLoadListener());
                    Vungle.playAd(adController.settingsManager.getSettings().getVungleRewardedPlacement(), new AdConfig(), new VungleRewardListener(holder, (LatestEpisodes) data));
                } else if (adController.context.getString(R.string.ironsource).equals(network)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adController.settingsManager.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener2(holder, (LatestEpisodes) data));
                } else if (adController.context.getString(R.string.unityads).equals(network)) {
                    // No show call is made in this branch; UnityAdLoadListener receives the holder
                    // and the episode.
                    UnityAds.load(adController.settingsManager.getSettings().getUnityRewardedPlacement(), new UnityAdLoadListener(holder, (LatestEpisodes) data));
                } else if (adController.context.getString(R.string.admob).equals(network)) {
                    // AdMob relies on an ad already stored in adController.admobRewardedAd; when
                    // it is null, the user gets a short toast instead.
                    if (adController.admobRewardedAd == null) {
                        Toast.makeText(adController.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The dismiss callback is installed before show, so it is in place when
                        // the full-screen ad closes.
                        adController.admobRewardedAd.setFullScreenContentCallback(new AdDismissCallback(holder));
                        adController.admobRewardedAd.show((BaseActivity) adController.context, new lt_2(holder, (LatestEpisodes) data));
                    }
                } else if (adController.context.getString(R.string.facebook).equals(network)) {
                    // This branch builds an interstitial from the interstitial id, not a rewarded
                    // ad, and gives the ad itself to its listener.
                    InterstitialAd interstitialAd = new InterstitialAd(adController.context, adController.settingsManager.getSettings().getFacebookInterstitialId());
                    app.ads.FacebookInterstitialListener facebookAdListener = new app.ads.FacebookInterstitialListener(holder, interstitialAd, (LatestEpisodes) data);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());
                } else if (adController.context.getString(R.string.appodeal).equals(network)) {
                    // The ad type 128 is passed through unchanged, together with the context cast
                    // to BaseActivity.
                    Appodeal.show((BaseActivity) adController.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, (LatestEpisodes) data));
                }
                ((Dialog) callback).dismiss();
                return;
        }
    }
}
