/*
 * Runs after a rewarded ad grants its reward and continues the flow that showed the ad. The flag
 * chosen at construction decides whether the media's stream loads or the downloads dialog opens
 * for that media.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class AdRewardListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    public final boolean loadDirectly;
    public final Media media;

    public AdRewardListener(MovieDetailsActivity activity,
                            boolean loadDirectly,
                            Media media) {
        this.activity = activity;
        this.loadDirectly = loadDirectly;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        // True sends the user straight to playback; false offers downloads instead.
        if (loadDirectly) {
            activity.onLoadStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
