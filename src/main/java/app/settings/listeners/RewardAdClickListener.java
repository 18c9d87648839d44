/*
 * Handles three click actions chosen by kind. They are redeeming a coupon typed in settings,
 * playing an upcoming title's trailer, and showing a rewarded ad from the history screen through
 * whichever network the settings name. The three-argument constructor always sets kind 2. The
 * four-argument one takes any kind and stores its second argument as dialog and its third as
 * payload. Each ad branch passes the history holder and the History item to a network-specific
 * listener.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.handlers.HistoryFragment;
import app.handlers.InterstitialAdCallback;
import app.handlers.LevelPlayRewardedHistoryListener;
import app.handlers.MaxRewardedHistoryListener;
import app.handlers.RewardedAdCallback;
import app.handlers.RewardedHistoryListener;
import app.handlers.RewardedVideoListener;
import app.handlers.UnityAdLoadListener;
import app.handlers.VungleAdEndListener;
import app.handlers.VungleNoopLoadListener;
import app.home.HomeFragment;

import com.applovin.impl.u20;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.upcoming.Upcoming;
import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.settings.SettingsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import analytics.AppUtils;
import analytics.DialogHelper;

import upcoming.UpcomingAdapter;

public final class RewardAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object dialog;

    /**
     * Used for the history rewarded-ad case: the holder becomes owner and the History item becomes
     * payload.
     */
    public RewardAdClickListener(Dialog dialog, History history, HistoryFragment.HistoryFragmentHolder playbackActions) {
        this.kind = 2;
        this.owner = playbackActions;
        this.payload = history;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.dialog;
        Object obj2 = this.payload;
        Object obj3 = this.owner;
        switch (this.kind) {
            case 0:
                int i = SettingsActivity.requestCode;
                SettingsActivity settingsActivity = (SettingsActivity) obj3;
                settingsActivity.getClass();
                String obj4 = ((EditText) obj2).getText().toString();
                // An empty coupon field shows a toast and sends nothing, and the dialog stays
                // open.
                if (obj4.isEmpty()) {
                    Toast.makeText(settingsActivity.getApplicationContext(), R.string.please_enter_a_coupon_code_before_coutinue, 0).show();
                } else {
                    // The coupon and the signed-in user's id, as a string, go to applyCoupon. The
                    // result reaches a CouponRedeemObserver holding the activity and the dialog.
                    settingsActivity.apiClient.service.applyCoupon(obj4, String.valueOf(settingsActivity.authManager.getUserInfo().getId())).subscribeOn(br.a_2.c).observeOn(iq.b_2.a()).subscribe(new CouponRedeemObserver(settingsActivity, (Dialog) obj));
                }
                return;
            case 1:
                UpcomingAdapter.UpcomingViewHolder upcomingViewHolder = (UpcomingAdapter.UpcomingViewHolder) obj3;
                upcomingViewHolder.getClass();
                Upcoming upcoming = (Upcoming) obj;
                // A null or empty trailer URL shows the no-trailer dialog instead of starting
                // playback.
                if (upcoming.getTrailerUrl() != null && !upcoming.getTrailerUrl().isEmpty()) {
                    // For kind 1 the dialog slot holds the Upcoming item and the payload slot
                    // holds the Context, as the four-argument constructor stores them.
                    AppUtils.startTrailer((Context) obj2, upcoming.getTrailerUrl(), upcoming.getTitle(), upcoming.getBackdropPath(), upcomingViewHolder.outer.settingsManager, upcoming.getTrailerUrl());
                    return;
                } else {
                    DialogHelper.showNoTrailer((Context) obj2);
                    return;
                }
            default:
                HistoryFragment.HistoryFragmentHolder playbackActions = (HistoryFragment.HistoryFragmentHolder) obj3;
                HistoryFragment adWatchTimer = playbackActions.fragment;
                // The network name from settings is compared with string resources in a fixed
                // order, and the first match wins. A name matching none shows no ad but still
                // dismisses the dialog.
                String adNetwork = adWatchTimer.session.getSettings().getRewardedAdNetwork();
                Context context = adWatchTimer.context;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // The ad is shown only if it is ready, but the listener is set either way,
                    // after the show call.
                    if (adWatchTimer.maxRewardedAd.isReady()) {
                        adWatchTimer.maxRewardedAd.showAd();
                    }
                    adWatchTimer.maxRewardedAd.setListener(new MaxRewardedHistoryListener(playbackActions, (History) obj2));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle loads with a listener built without arguments, then plays at once
                    // with the listener that gets the holder and the item.
                    Vungle.loadAd(adWatchTimer.session.getSettings().getVunglePlacementId(), new VungleNoopLoadListener());
                    Vungle.playAd(adWatchTimer.session.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdEndListener(playbackActions, (History) obj2));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.showRewardedVideo(adWatchTimer.session.getSettings().getIronSourcePlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedHistoryListener(playbackActions, (History) obj2));
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    // Unity only loads here, and the UnityAdLoadListener receives the holder and
                    // the item.
                    UnityAds.load(adWatchTimer.session.getSettings().getUnityPlacementId(), new UnityAdLoadListener(playbackActions, (History) obj2));
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    RewardedAd rewardedAd = adWatchTimer.rewardedAd;
                    // With no loaded rewarded ad the user gets a toast. Otherwise the full-screen
                    // callback is set before show, and the context must be a BaseActivity for the
                    // cast.
                    if (rewardedAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(playbackActions));
                        adWatchTimer.rewardedAd.show((BaseActivity) context, new u20(playbackActions, (History) obj2));
                    }
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    // A new interstitial is created on every click and loaded with a callback that
                    // also holds the ad itself.
                    InterstitialAd interstitialAd = new InterstitialAd(context, adWatchTimer.session.getSettings().getFacebookPlacementId());
                    InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(playbackActions, interstitialAd, (History) obj2);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdCallback).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show((BaseActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(playbackActions, (History) obj2));
                } else if (context.getString(R.string.wortise).equals(adNetwork)) {
                    adWatchTimer.wortiseRewardedAd.showAd();
                    adWatchTimer.wortiseRewardedAd.setListener(new RewardedHistoryListener(playbackActions, (History) obj2));
                }
                ((Dialog) obj).dismiss();
                ((HomeFragment) adWatchTimer.hostFragment).restartAutoScroll();
                return;
        }
    }

    /**
     * Kind 0 expects the dialog slot to be a Dialog and the payload an EditText. Kind 1 expects
     * them to be Upcoming and Context.
     */
    public RewardAdClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.dialog = obj2;
        this.payload = obj3;
    }
}
