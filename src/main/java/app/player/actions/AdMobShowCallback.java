/*
 * Opens a featured title once the user earns an AdMob reward, keeping the carousel holder, the
 * title and its type because the reward callback itself receives only the RewardItem.
 */
package app.player.actions;

import com.cynotia.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.handlers.DetailsFragment;

/** The featured carousel's AdMob reward earned: the title opens as its type says. */
public final class AdMobShowCallback implements OnUserEarnedRewardListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final String type;
    public final Media media;

    public AdMobShowCallback(DetailsFragment.FeaturedHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Any earned reward opens the title; its type and amount are not read.
        holder.loadType(media, type);
    }
}
