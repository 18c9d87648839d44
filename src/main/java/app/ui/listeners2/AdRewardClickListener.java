/*
 * Handles a dialog click in one of three ways chosen by kind: it opens a latest episode's details
 * from the first quality option, sends a server source's first episode to web casting, or shows an
 * ad from the network named in the activity's settings. The untyped host, items and payload fields
 * are cast separately in each branch. The caller must therefore pair each kind with matching
 * objects, or onClick throws ClassCastException. Each branch closes the dialog after its action
 * has started.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import analytics.AppUtils;
import app.listeners.AppodealRewardListener;
import app.ads.FacebookInterstitialListener;
import anime.details.ui.RewardedAdReloadCallback;
import anime.details.ui.UnityAdsShowListener;
import app.handlers.QualitySelectionCallback;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import app.session.AppSession;

public final class AdRewardClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 select the two link branches; every other value selects the ad branch.
     */
    public final int kind;
    public final Object host;
    public final Object items;
    public final Object payload;
    public final Dialog dialog;

    public AdRewardClickListener(Object obj, Object obj1, Object obj2, Dialog dialog1, int i) {
        kind = i;
        host = obj;
        items = obj1;
        payload = obj2;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EpisodeDownloader episodedownloader = (EpisodeDownloader) host;
                // Only the first quality option is used, so an empty list throws
                // IndexOutOfBoundsException before anything opens.
                String s = ((QualityOption) ((ArrayList) items).get(0)).url;
                EpisodeDetailsActivity episodedetailsactivity = episodedownloader.activity;
                AppSession session = episodedetailsactivity.session;
                AppUtils.openLatestDetails(episodedetailsactivity, s, (LatestEpisodes) payload);
                dialog.hide();
                return;

            case 1:
                QualitySelectionCallback qualitymediaresultcallback = (QualitySelectionCallback) host;
                Context context = qualitymediaresultcallback.presenter.holder.fragment.context;
                String s1 = ((QualityOption) ((ArrayList) items).get(0)).url;
                AppUtils.openInWebCast(context, s1, (Episode) ((ServerSource) payload).getEpisodes().get(0), qualitymediaresultcallback.presenter.holder.fragment.session);
                dialog.hide();
                return;

            default:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                String adNetwork = activity.settingsManager.get().getAdNetwork();
                History ads = (History) items;
                Media mainActionId = (Media) payload;
                // Each network name is compared case-sensitively with the literal first, so a null
                // setting matches none of them; with no match no ad is shown, but the dialog is
                // still dismissed below.
                if ("UnityAds".equals(adNetwork)) {
                    UnityAds.show(activity, activity.settingsManager.get().getUnityPlacementId(), new UnityAdsShowListener(activity, ads, mainActionId));
                } else if ("Admob".equals(adNetwork)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The content callback is attached before show so it is in place for the
                        // whole full-screen session.
                        rewardedAd.setFullScreenContentCallback(new RewardedAdReloadCallback(activity));
                        activity.rewardedAd.show(activity, new AdmobRewardListener(activity, ads, mainActionId));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // A new interstitial is built on every click and is only loaded here; the
                    // listener receives the ad and both entities, so whatever follows the load
                    // happens inside it.
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.get().getFacebookPlacementId());
                    FacebookInterstitialListener rewardListener = new FacebookInterstitialListener(activity, interstitialAd, ads, mainActionId);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(rewardListener).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, ads, mainActionId));
                }
                // Unlike hide in the link branches, dismiss removes the dialog instead of just
                // making it invisible.
                dialog.dismiss();
                return;
        }
    }
}
