/*
 * Vungle play callbacks for resuming a series from a history entry. Only the three-argument
 * onAdEnd acts, playing the stored history and media on the activity. Errors, rewards and the
 * one-argument onAdEnd do nothing.
 */
package app.ui.listeners2;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class SerieVungleRewardListener implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieVungleRewardListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean completed, boolean clicked) {
        int i = SerieDetailsActivity.state;
        // Runs whatever the completed and clicked flags say, so an ad ended early still resumes
        // playback.
        this.activity.playHistory(this.history, this.media);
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
