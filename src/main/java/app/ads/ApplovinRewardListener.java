package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;

import app.handlers.MaxRewardedHistoryListener;
import app.media.response.Episode;

/** The MAX rewarded ad before an episode of the player's season: the reward plays it, and the adapter's ad is reloaded once hidden. */
public final class ApplovinRewardListener extends MaxRewardedHistoryListener {
    public final int position;
    public final Context context;
    public final Episode stream;
    public final EpisodeAdapter.StreamItemHolder holder;

    public ApplovinRewardListener(int position, Context context, Episode stream, EpisodeAdapter.StreamItemHolder holder) {
        super(() -> { });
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
}
