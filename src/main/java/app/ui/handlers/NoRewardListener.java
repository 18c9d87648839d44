package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The AdMob reward of the server dialog (RewardedAdClickListener): an earned reward plays the episode, a serie's at
 * its index; an ad closed without a reward plays nothing.
 */
public final class NoRewardListener implements OnUserEarnedRewardListener {
    public final CastController.CastHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public NoRewardListener(CastController.CastHolder holder, String type, LatestEpisodes episode, int index) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (type.equals("serie")) {
            holder.playEpisode(episode, index);
        } else {
            holder.playEpisode(episode);
        }
    }
}
