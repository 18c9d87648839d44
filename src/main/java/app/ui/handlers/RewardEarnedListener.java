/*
 * Plays the stored episode at its stored index through the episode adapter binder once the
 * rewarded ad reports that the user earned the reward. The reward item itself is never read.
 */
package app.ui.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cynotia.data.model.episode.LatestEpisodes;

public final class RewardEarnedListener
        implements OnUserEarnedRewardListener {
    public final CastQueueHost.EpisodeAdapterBinder scope;
    public final LatestEpisodes episode;
    /**
     * Handed to playEpisode unchanged, together with the episode.
     */
    public final int index;

    public RewardEarnedListener(CastQueueHost.EpisodeAdapterBinder scope, LatestEpisodes episode, int index) {
        this.scope = scope;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CastQueueHost.EpisodeAdapterBinder scope = this.scope;
        LatestEpisodes episode = this.episode;
        scope.playEpisode(episode, index);
    }
}
