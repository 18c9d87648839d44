/*
 * Starts playback of a saved history entry once the user earns a rewarded ad's reward. The reward
 * item is ignored, and the activity's playHistory runs with the history and media.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    /**
     * The history and media are captured here and passed unchanged to playHistory when the reward
     * fires.
     */
    public RewardEarnedListener(SerieDetailsActivity activity,
                                History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int requestCode = SerieDetailsActivity.REQUEST_CODE;
        activity.playHistory(history, media);
    }
}
