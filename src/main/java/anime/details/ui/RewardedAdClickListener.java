/*
 * Shows a rewarded ad from the network named in settings when its button is clicked, then
 * dismisses the dialog. The setting is compared against one string resource per network. Each
 * branch registers a listener built from the same view holder, playOnReward flag, episode and
 * position, so what follows the ad is up to that listener. An unmatched or null setting shows
 * nothing, and the dialog is dismissed on every path, including when no ad is ready.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.media.response.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder adapter;
    public final Episode serverGroup;
    public final int position;
    /**
     * Passed unchanged to whichever network listener is built.
     */
    public final boolean playOnReward;
    public final Dialog dialog;

    public RewardedAdClickListener(EpisodeAdapter.EpisodeViewHolder adapter,
                                   Episode serverGroup,
                                   int position, boolean playOnReward, Dialog dialog) {
        this.adapter = adapter;
        this.serverGroup = serverGroup;
        this.position = position;
        this.playOnReward = playOnReward;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String rewardedType = adapter.episodeAdapter.settingsRepository.getSettings().getRewardedAdNetwork();
        Context context = adapter.episodeAdapter.context;
        // The resource string is the receiver of equals, so a null setting matches no branch
        // instead of throwing.
        if (context.getString(R.string.wortise).equals(rewardedType)) {
            adapter.episodeAdapter.wortiseRewardedAd.showAd();
            adapter.episodeAdapter.wortiseRewardedAd.setListener(new RewardedAdStateListener(adapter, playOnReward, serverGroup, position));
        } else if (context.getString(R.string.applovin).equals(rewardedType)) {
            // A MaxRewardedAd is obtained for the configured unit id. This branch and several
            // others cast context to AnimeDetailsActivity, so they throw if the adapter's context
            // is any other type.
            adapter.episodeAdapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.episodeAdapter.settingsRepository.getSettings().getApplovinRewardedUnitId(), (AnimeDetailsActivity) context);
            adapter.episodeAdapter.maxRewardedAd.loadAd();
            if (adapter.episodeAdapter.maxRewardedAd.isReady()) {
                adapter.episodeAdapter.maxRewardedAd.showAd();
            }
            adapter.episodeAdapter.maxRewardedAd.setListener(new MaxRewardedListener(adapter, playOnReward, serverGroup, position));
        } else if (context.getString(R.string.appodeal).equals(rewardedType)) {
            Appodeal.show((AnimeDetailsActivity) context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallback(adapter, playOnReward, serverGroup, position));
        } else if (context.getString(R.string.unityads).equals(rewardedType)) {
            // Only loading is requested here, and what happens next is left to
            // UnityRewardedLoadListener.
            UnityAds.load(adapter.episodeAdapter.settingsRepository.getSettings().getUnityRewardedPlacementId(),
                    new UnityRewardedLoadListener(adapter, playOnReward, serverGroup, position));
        } else if (context.getString(R.string.admob).equals(rewardedType)) {
            // A null googleRewardedAd means no ad is loaded in the adapter, so a short toast is
            // shown instead.
            if (adapter.episodeAdapter.googleRewardedAd == null) {
                android.widget.Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                // The full-screen callback is set before show() so it is already registered when
                // the ad is presented.
                adapter.episodeAdapter.googleRewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(adapter));
                // SrtLoadTaskFactory is passed as the reward listener argument of show().
                adapter.episodeAdapter.googleRewardedAd.show((AnimeDetailsActivity) context, new EpisodeAdapter.SrtLoadTaskFactory(adapter, playOnReward, serverGroup, position));
            }
        } else if (context.getString(R.string.ironsource).equals(rewardedType)) {
            IronSource.showRewardedVideo(adapter.episodeAdapter.settingsRepository.getSettings().getIronSourceRewardedPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(adapter, playOnReward, serverGroup, position));
        } else if (context.getString(R.string.facebook).equals(rewardedType)) {
            // This branch builds an InterstitialAd from the interstitial unit id, and
            // InterstitialAdHandler receives the ad object and is registered as its load listener.
            InterstitialAd rewardedAd = new InterstitialAd(context, adapter.episodeAdapter.settingsRepository.getSettings().getFacebookInterstitialUnitId());
            InterstitialAdHandler rewardedAdHandler = new InterstitialAdHandler(adapter, rewardedAd, playOnReward, serverGroup, position);
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = rewardedAd.buildLoadAdConfig()
                    .withAdListener(rewardedAdHandler).build();
            rewardedAd.loadAd(loadAdConfig);
        } else if (context.getString(R.string.vungle).equals(rewardedType)) {
            AdConfig adConfig = new AdConfig();
            VungleRewardListener rewardListener = new VungleRewardListener(adapter, playOnReward, serverGroup, position);
            // Plays with a default AdConfig, and VungleRewardListener receives the play callbacks.
            Vungle.playAd(adapter.episodeAdapter.settingsRepository.getSettings().getVungleRewardedPlacementId(), adConfig, rewardListener);
        }
        dialog.dismiss();
    }
}
