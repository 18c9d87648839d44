/*
 * Once an IronSource rewarded video grants its reward, this listener continues to a stream or the
 * downloads dialog for a media, then requests the next rewarded video. Only onAdRewarded acts, so
 * closing the ad or a failure to show it leaves the action undone.
 */
package app.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    public final MovieDetailsActivity activity;
    public final boolean useStream;
    public final Media media;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean useStream, Media media) {
        this.activity = activity;
        this.useStream = useStream;
        this.media = media;
    }


    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // useStream, fixed at construction, chooses the path: true loads the stream through
        // onLoadStream, false opens showDownloadsDialog.
        if (useStream) {
            activity.onLoadStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }
        // Reloading after each reward keeps a video ready for the next gated request.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }
}
