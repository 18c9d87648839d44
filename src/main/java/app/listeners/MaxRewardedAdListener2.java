/*
 * Continues to a stream or the downloads dialog for a media when an AppLovin MAX rewarded video
 * completes, then loads the activity's next rewarded ad. The action runs from
 * onRewardedVideoCompleted; onUserRewarded and the other callbacks do nothing.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class MaxRewardedAdListener2 implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean useStream;
    public final Media media;


    public MaxRewardedAdListener2(MovieDetailsActivity activity, boolean useStream, Media data) {
        this.activity = activity;
        this.useStream = useStream;
        this.media = data;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {


    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // useStream, fixed at construction, chooses onLoadStream over showDownloadsDialog.
        if (useStream) {
            activity.onLoadStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }
        // Loads the next ad through the activity's applovinRewardedAd, which must be non-null
        // here, so a later request has one ready.
        activity.applovinRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

}
