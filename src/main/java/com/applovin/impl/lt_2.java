package com.applovin.impl;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.handlers.AdController;

/** The app's AdMob reward listener for a latest episode (kept under the shrinker's name): the reward plays it. */
public final class lt_2 implements OnUserEarnedRewardListener {
    public final AdController.AdDismissHolder holder;
    public final LatestEpisodes episode;

    public lt_2(AdController.AdDismissHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        holder.playEpisode(episode);
    }
}
