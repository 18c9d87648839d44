package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.media.response.Episode;

/** The MAX rewarded ad before an episode of the player's season: the reward plays it, and the adapter's ad is reloaded once hidden. */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final int position;
    public final Context context;
    public final Episode stream;
    public final EpisodeAdapter.StreamItemHolder holder;

    public ApplovinRewardListener(int position, Context context, Episode stream, EpisodeAdapter.StreamItemHolder holder) {
        this.position = position;
        this.context = context;
        this.stream = stream;
        this.holder = holder;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        holder.playStream(stream, position, context);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        holder.adapter.rewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
