/*
 * Handles two clicks, chosen by the type code. On an episode details screen it shows an ad from
 * the network named in the app config, passing listeners that receive the episode. On a collection
 * row it opens a dialog listing that collection's movies. For code 0 the fields hold the activity,
 * the episode and the dialog to dismiss. For other codes they hold the view holder, the title text
 * and the MediaCollection.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.model.collections.MediaCollection;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import com.cynotia.ui.seriedetails.UnityAdsLoadListener;
import analytics.DialogCloseListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import collections.CollectionMoviesFunction;
import collections.CollectionsAdapter;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

public final class RewardAdClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final Object source;
    public final int type;

    public RewardAdClickListener(Object target, Object data, Object source, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {

            case 0:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                String adNetwork = episodeDetailsActivity.config.getAds().getAdNetwork();
                // The network name must match exactly, including case. A name that matches no
                // branch shows no ad but still dismisses the dialog below.
                if ("Vungle".equals(adNetwork)) {
                    Vungle.loadAd(episodeDetailsActivity.config.getAds().getVunglePlacementId(), new NoOpVungleAdListener());
                    // The ad is loaded and then played at once with the same placement id, and
                    // only the play call gets the episode-aware listener.
                    Vungle.playAd(episodeDetailsActivity.config.getAds().getVunglePlacementId(), new AdConfig(), new EpisodeVungleRewardListener(episodeDetailsActivity, (LatestEpisodes) this.data));
                } else if ("Ironsource".equals(adNetwork)) {
                    IronSource.showRewardedVideo(episodeDetailsActivity.config.getAds().getIronSourcePlacementId());
                    IronSource.setLevelPlayRewardedVideoListener(new EpisodeIronSourceListener(episodeDetailsActivity, (LatestEpisodes) this.data));
                } else if ("UnityAds".equals(adNetwork)) {
                    UnityAds.load(episodeDetailsActivity.config.getAds().getUnityPlacementId(), new UnityAdsLoadListener(episodeDetailsActivity, (LatestEpisodes) this.data));
                } else if ("Admob".equals(adNetwork)) {
                    // This branch needs an ad the activity loaded earlier. If none is ready the
                    // user sees a toast, and the dialog is still dismissed.
                    if (episodeDetailsActivity.rewardedAd == null) {
                        Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        episodeDetailsActivity.rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenCallback(episodeDetailsActivity));
                        episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, new com.google.android.exoplayer2.analytics.c0_2(episodeDetailsActivity, (LatestEpisodes) this.data));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // The interstitial is built and loaded here with a listener holding both the
                    // ad and the episode; this branch makes no show call.
                    InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivity, episodeDetailsActivity.config.getAds().getFacebookPlacementId());
                    EpisodeInterstitialListener interstitialAdListener = new EpisodeInterstitialListener(episodeDetailsActivity, interstitialAd, (LatestEpisodes) this.data);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show(episodeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedListener(episodeDetailsActivity, (LatestEpisodes) this.data));
                }

                ((Dialog) this.source).dismiss();
                return;
            default:
                CollectionsAdapter.CollectionViewHolder viewHolder = (CollectionsAdapter.CollectionViewHolder) target;
                viewHolder.getClass();

                CollectionsAdapter adapter = viewHolder.this$0;
                // The dialog is created on the adapter's context, which the observe call below
                // also casts to BaseActivity, so that context must be one.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams setWindow = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowHelper.copyAttributes(dialog, setWindow);
                // These layout values are set on the params object that setAttributes applies
                // after each show call.
                setWindow.gravity = 80;
                setWindow.width = -1;
                setWindow.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);
                textView.setText((String) this.data);
                // Setting the collection id, as a string, drives the mapped LiveData below, whose
                // results the observer puts into the recycler view.
                adapter.collectionId.setValue(String.valueOf(((MediaCollection) source).getId()));
                androidx.lifecycle.p1_2.a(adapter.collectionId, new CollectionMoviesFunction(adapter)).observe((BaseActivity) adapter.context, new LiveDataObserver(viewHolder, recyclerView, 1));
                dialog.show();
                dialog.getWindow().setAttributes(setWindow);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(setWindow);

        }
    }

}
