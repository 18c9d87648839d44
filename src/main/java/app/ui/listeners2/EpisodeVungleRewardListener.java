/*
 * Vungle play callbacks for one episode on the episode details screen. Only the three-argument
 * onAdEnd acts, playing the stored episode on the activity. Errors, rewards and the one-argument
 * onAdEnd do nothing here.
 */
package app.ui.listeners2;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class EpisodeVungleRewardListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeVungleRewardListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean completed, boolean clicked) {
        int i = EpisodeDetailsActivity.STATE;
        // Runs whatever the completed and clicked flags say, so an ad ended early still starts the
        // episode.
        this.activity.playEpisode(this.episode);
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }
}
