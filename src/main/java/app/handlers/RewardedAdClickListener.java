/*
 * Handles two unrelated clicks, chosen by the type code. Type 0 casts target to
 * EasyPlexClickListener, payload to a list of QualityOption and extra to ServerSource. It starts
 * the source's first episode at the first quality through AppUtils.startEpisodeStream, then hides
 * the dialog. Any other type treats target as a DetailsFragment.FeaturedHolder, payload as Media
 * and extra as a String. It starts a rewarded ad from the network named in the app settings and
 * registers a network-specific listener built from the media, the string and the holder. The
 * dialog is then dismissed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import analytics.AppUtils;
import app.home.HomeFragment;
import app.media.response.Episode;
import app.player.actions.AdMobShowCallback;
import app.ui.handlers.AdLoadShowListener;
import app.ui.handlers.AdMobRewardListener;
import app.ui.handlers.AppLovinRewardListener;
import app.ui.handlers.AppodealRewardListener;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.FacebookRewardListener;
import app.ui.handlers.LevelPlayRewardListener;
import app.ui.handlers.RewardedAdListener;
import app.ui.handlers.VungleAdLoadListener;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Dialog dialog;

    public RewardedAdClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest observer = ((EasyPlexClickListener) this.target).owner;
                AppUtils.startEpisodeStream(observer.holder.fragment.context, ((QualityOption) ((ArrayList) this.payload).get(0)).url, (Episode) ((ServerSource) this.extra).getEpisodes().get(0), observer.holder.fragment.session);
                this.dialog.hide();
                return;
            default:
                DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) this.target;
                Media media = (Media) this.payload;
                String str = (String) this.extra;
                Dialog dialog = this.dialog;
                DetailsFragment detailsFragment = holder.fragment;
                Toast.makeText(detailsFragment.context, R.string.loading_rewards, 0).show();
                // The settings value is compared with the string resources in order and the first
                // match wins. A value that matches none shows no ad, but still reaches the notify
                // check and dismiss below.
                String a = detailsFragment.appSession.getSettings().getRewardedNetwork();
                if (detailsFragment.context.getString(R.string.applovin).equals(a)) {
                    // The ad is shown only if already loaded, but the listener is attached either
                    // way, after the showAd call.
                    if (detailsFragment.appLovinAd.isReady()) {
                        detailsFragment.appLovinAd.showAd();
                    }
                    detailsFragment.appLovinAd.setListener(new AppLovinRewardListener(media, str, holder));
                } else if (detailsFragment.context.getString(R.string.vungle).equals(a)) {
                    // This network is loaded rather than shown here; the listener built from the
                    // media, string and holder receives the load result.
                    Vungle.loadAd(detailsFragment.appSession.getSettings().getVungleRewardedId(), new AdConfig(), new VungleAdLoadListener(media, str, holder));
                } else if (detailsFragment.context.getString(R.string.ironsource).equals(a)) {
                    // The show call is made before the listener is registered.
                    IronSource.showRewardedVideo(detailsFragment.appSession.getSettings().getIronsourceRewardedId());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(media, str, holder));
                } else if (detailsFragment.context.getString(R.string.unityads).equals(a)) {
                    UnityAds.load(detailsFragment.appSession.getSettings().getUnityRewardedId(), new AdLoadShowListener(media, str, holder));
                } else if (detailsFragment.context.getString(R.string.admob).equals(a)) {
                    RewardedAd rewardedAd = detailsFragment.rewardedAd;
                    // A null ad means none was loaded beforehand; the user gets a toast and no
                    // reward flow starts.
                    if (rewardedAd == null) {
                        Toast.makeText(detailsFragment.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback is set before show, and the show callback
                        // receives the holder, the string and the media.
                        rewardedAd.setFullScreenContentCallback(new AdMobRewardListener(holder));
                        detailsFragment.rewardedAd.show((BaseActivity) detailsFragment.context, new AdMobShowCallback(holder, str, media));
                    }
                } else if (detailsFragment.context.getString(R.string.facebook).equals(a)) {
                    // A new ad object is created on each click from the configured ID and loaded
                    // with a listener that also holds that ad object.
                    InterstitialAd interstitialAd = new InterstitialAd(detailsFragment.context, detailsFragment.appSession.getSettings().getFacebookRewardedId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookRewardListener(holder, interstitialAd, str, media)).build());
                } else if (detailsFragment.context.getString(R.string.appodeal).equals(a)) {
                    Appodeal.show((BaseActivity) detailsFragment.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(media, str, holder));
                } else if (detailsFragment.context.getString(R.string.wortise).equals(a)) {
                    detailsFragment.wortiseAd.showAd();
                    detailsFragment.wortiseAd.setListener(new RewardedAdListener(media, str, holder));
                }
                // Runs after whichever network branch ran, including the no-match case. A value of
                // 1 with a non-null adTracker restarts its auto-scroll.
                if (detailsFragment.appSession.getSettings().getNotifyAfterReward() == 1) {
                    HomeFragment adTracker = detailsFragment.adTracker;
                    if (adTracker != null) {
                        ((HomeFragment) adTracker).restartAutoScroll();
                    }
                }
                // The dialog is dismissed as soon as the ad calls above return.
                dialog.dismiss();
                return;
        }
    }
}
