/*
 * Plays an anime's history entry through AnimeDetailsActivity.playFromHistory once AdMob reports
 * the reward as earned. The activity, entry and media are captured at construction and passed
 * through unchanged.
 */
package app.ui.listeners2;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The AdMob reward of an anime's history entry: the entry plays once the reward is earned. */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdmobRewardListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // This runs only for an earned reward, so an ad closed early plays nothing.
        activity.playFromHistory(history, media);
    }
}
