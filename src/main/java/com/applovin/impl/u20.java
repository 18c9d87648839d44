package com.applovin.impl;

import com.cynotia.data.local.entity.History;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.handlers.HistoryFragment;

/** The app's AdMob reward listener for a history entry (kept under the shrinker's name): the reward replays it. */
public final class u20 implements OnUserEarnedRewardListener {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public u20(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        holder.onLoadHistory(history);
    }
}
