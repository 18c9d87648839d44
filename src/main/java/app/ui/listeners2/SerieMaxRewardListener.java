/*
 * MAX rewarded-ad listener for resuming a series from a history entry. Only
 * onRewardedVideoCompleted acts: it plays the stored history and media on the activity, then asks
 * the activity's interstitial ad to load again. Every other event, including onUserRewarded, load
 * failure and display failure, has an empty body.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class SerieMaxRewardListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieMaxRewardListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int i = SerieDetailsActivity.state;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // Playback follows the completed event, not onUserRewarded, which does nothing here.
        serieDetailsActivity.playHistory(this.history, this.media);
        // Runs after playHistory on every completion, starting a new load of the activity's
        // interstitial.
        serieDetailsActivity.interstitialAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
