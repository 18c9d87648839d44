/*
 * Handles a click in one of two modes fixed by the constructor used. In kind 0 it opens the chosen
 * quality's url in an external player with the settings session, then hides the dialog. In kind 1
 * it reads the rewarded-network setting and starts an ad on that network. It hands position,
 * context, episode and the ShowAdCallback to a listener for that network, then dismisses the
 * dialog. The untyped fields target and extra are cast differently in each mode, so each
 * constructor must supply the matching types.
 */
package app.ui.listeners2;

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

import java.util.ArrayList;

import analytics.AppUtils;
import app.ads.AdMobInterstitialCallback;
import app.ads.AppodealInterstitialListener;
import app.ads.EmptyVungleAdListener;
import app.ads.FacebookInterstitialListener;
import app.ads.IronSourceInterstitialListener;
import app.ads.MaxInterstitialListener;
import app.ads.ServerAdapter;
import app.ads.UnityAdLoadListener;
import app.ads.VungleRewardCallback;
import app.ads.WortiseInterstitialListener;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.session.AppSession;

public final class AdPlayClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0 or 1. Any value other than 0 takes the ad branch in
     * onClick.
     */
    public final int kind;
    /**
     * In kind 0 this holds a QualitySelectionCallback, and in kind 1 a
     * ServerAdapter.ShowAdCallback. A wrong type fails with ClassCastException at the cast in
     * onClick.
     */
    public final Object target;
    /**
     * In kind 0 this holds the ArrayList of QualityOption, and in kind 1 the Context used for
     * strings, toasts and ad loading.
     */
    public final Object extra;
    public final int position;
    public final Episode episode;
    public final Dialog dialog;

    /**
     * Builds kind 0. The int comes first here, while the kind 1 constructor takes it fourth.
     */
    public AdPlayClickListener(int i, Dialog dialog, Episode episode, QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList) {
        this.kind = 0;
        this.target = qualitySelectionCallback;
        this.extra = arrayList;
        this.position = i;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.target;
                DetailsFragment.SourceSelector sourceSelector = qualitySelectionCallback.adHolder;
                Context context = sourceSelector.owner.context;
                // position indexes the quality list. A position past its end throws
                // IndexOutOfBoundsException before the player opens.
                String str = ((QualityOption) ((ArrayList) this.extra).get(this.position)).url;
                AppSession appSession = sourceSelector.owner.settingsManager;
                AppUtils.openExternalPlayerWithSession(context, str, this.episode, appSession);
                // hide() keeps the dialog so it can be shown again. The ad branch calls dismiss()
                // instead.
                this.dialog.hide();
                return;
            default:
                ServerAdapter.ShowAdCallback showAdCallback = (ServerAdapter.ShowAdCallback) this.target;
                ServerAdapter serverAdapter = showAdCallback.owner;
                // The id is compared with each network's resource string in turn, and the first
                // match wins. If none match, no ad starts, but the dialog is still dismissed
                // below.
                String networkId = serverAdapter.settingsManager.getSettings().getRewardedNetwork();
                Context context2 = (Context) this.extra;
                if (context2.getString(R.string.applovin).equals(networkId)) {
                    // Shows the MAX interstitial the ServerAdapter already holds, then attaches
                    // the listener carrying position, context, episode and callback.
                    serverAdapter.maxInterstitialAd.showAd();
                    serverAdapter.maxInterstitialAd.setListener(new MaxInterstitialListener(this.position, context2, this.episode, showAdCallback));
                } else {
                    boolean equals = context2.getString(R.string.vungle).equals(networkId);
                    AppSession appSession2 = serverAdapter.settingsManager;
                    if (equals) {
                        // Vungle, IronSource, Unity and AdMob each check their placement or unit
                        // id first. When it is null they show the rewards_ads_not_ready toast
                        // instead.
                        if (appSession2.getSettings().getVungleRewardPlacementId() == null) {
                            AppUtils.showToast(context2, context2.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Starts a load with a listener that ignores the result, then calls
                            // playAd at once on the same placement. Play events go to
                            // VungleRewardCallback.
                            Vungle.loadAd(appSession2.getSettings().getVungleRewardPlacementId(), new EmptyVungleAdListener());
                            Vungle.playAd(appSession2.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(this.position, context2, this.episode, showAdCallback));
                        }
                    } else if (context2.getString(R.string.ironsource).equals(networkId)) {
                        if (appSession2.getSettings().getIronsourceRewardPlacementId() == null) {
                            AppUtils.showToast(context2, context2.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Only a load is requested here. The listener set right after is what
                            // receives IronSource's interstitial events.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(this.position, context2, this.episode, showAdCallback));
                        }
                    } else if (context2.getString(R.string.unityads).equals(networkId)) {
                        if (appSession2.getSettings().getUnityRewardPlacementId() == null) {
                            AppUtils.showToast(context2, context2.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Only loads the Unity placement. What follows depends on
                            // UnityAdLoadListener, which gets the same four values.
                            UnityAds.load(appSession2.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(this.position, context2, this.episode, showAdCallback));
                        }
                    } else if (context2.getString(R.string.admob).equals(networkId)) {
                        if (appSession2.getSettings().getAdmobInterstitialUnitId() == null) {
                            AppUtils.showToast(context2, context2.getString(R.string.rewards_ads_not_ready));
                        } else {
                            // Loads an AdMob interstitial with a fresh default AdRequest. The
                            // loaded ad arrives in AdMobInterstitialCallback.
                            InterstitialAd.load(context2, appSession2.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new AdMobInterstitialCallback(this.position, context2, this.episode, showAdCallback));
                        }
                    } else if (context2.getString(R.string.facebook).equals(networkId)) {
                        // Builds a new Facebook ad for the configured unit. The listener is given
                        // the ad object itself along with the episode data.
                        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context2, appSession2.getSettings().getFacebookInterstitialUnitId());
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(showAdCallback, interstitialAd, this.episode, this.position, context2)).build());
                    } else if (context2.getString(R.string.appodeal).equals(networkId)) {
                        // Appodeal only has its interstitial callbacks replaced here. This method
                        // makes no load or show call.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this.position, context2, this.episode, showAdCallback));
                    } else if (context2.getString(R.string.wortise).equals(networkId)) {
                        // Creates a Wortise ad, starts its load, then sets a listener that also
                        // holds the ad object.
                        com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(context2, appSession2.getSettings().getWortiseInterstitialUnitId());
                        interstitialAd2.loadAd();
                        interstitialAd2.setListener(new WortiseInterstitialListener(showAdCallback, this.episode, this.position, context2, interstitialAd2));
                    }
                }
                // Runs after every network branch, including the toast cases and an unmatched id.
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Builds kind 1. Here extra is the Context, and the argument order differs from the kind 0
     * constructor.
     */
    public AdPlayClickListener(ServerAdapter.ShowAdCallback showAdCallback, Context context, Episode episode, int i, Dialog dialog) {
        this.kind = 1;
        this.target = showAdCallback;
        this.extra = context;
        this.episode = episode;
        this.position = i;
        this.dialog = dialog;
    }
}
