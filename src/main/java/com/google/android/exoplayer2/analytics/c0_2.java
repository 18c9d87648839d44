/*
 * Two-object callback whose fields are cast differently in each interface method. As an action it
 * removes a stream from the database through the view holder's adapter repository. As an
 * iteration-finished event it hands the player and the iteration's flags to each analytics
 * listener. As a reward listener it loads the stored episode in the details activity once the user
 * earns a reward.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cynotia.data.local.entity.Stream;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import app.ui.listeners.StreamingAdapter;
import callbacks.RunAction;
import logging.AppLog;
import repository.ApiRepository;

public final class c0_2 implements ListenerSet.IterationFinishedEvent, RunAction, OnUserEarnedRewardListener {

    public final Object b;

    public final Object c;

    public c0_2(Object object, Object obj) {
        this.b = object;
        this.c = obj;
    }

    @Override
    public final void run() {
        ApiRepository mediaRepository = ((StreamingAdapter.StreamingViewHolder) this.b).adapter.viewModel;
        // getClass() throws NullPointerException up front if the adapter has no repository, so
        // nothing is logged or removed.
        mediaRepository.getClass();
        Stream stream = (Stream) this.c;
        Object[] objArr = {stream.getStreamName()};
        AppLog.logger.log("Removing %s to database", objArr);
        mediaRepository.streamDao.remove(stream);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        Player player = (Player) this.c;
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.b;
        // Wraps this iteration's flags into the events object that the listener receives alongside
        // the player (the collector's event times are its own).
        analyticsListener.onEvents(player, new AnalyticsListener.Events(flagSet, new android.util.SparseArray<>()));
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeDetailsActivity) this.b).loadEpisode((LatestEpisodes) this.c);
    }
}
