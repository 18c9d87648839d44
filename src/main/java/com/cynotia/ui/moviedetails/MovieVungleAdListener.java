/*
 * Once a Vungle ad has loaded, this callback plays it and then continues the user's request for a
 * movie. Playback uses the placement id from the activity's app config and a new default AdConfig.
 * When the three-argument onAdEnd fires, it either starts streaming the media or opens its
 * downloads dialog, as fixed by the constructor's flag. All other play events, playback errors and
 * load errors are ignored, so neither action runs on those paths.
 */
package com.cynotia.ui.moviedetails;

import com.cynotia.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class MovieVungleAdListener implements LoadAdCallback {
    public final MovieDetailsActivity activity;
    /**
     * True means stream the media after the ad; false means open the downloads dialog instead.
     */
    public final boolean streamAfterAd;
    public final Media media;

    public MovieVungleAdListener(MovieDetailsActivity activity, boolean streamAfterAd, Media media) {
        this.activity = activity;
        this.streamAfterAd = streamAfterAd;
        this.media = media;
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
        // The placement played comes from the app config, not from the placementReferenceId passed
        // to this callback.
        Vungle.playAd(
                activity.appConfig.getConfig().getPlacementId(),
                new AdConfig(),
                new PlayAdCallback() {
                    // This single-argument end callback does nothing; the follow-up action lives
                    // only in the three-argument onAdEnd.
                    @Override
                    public void onAdEnd(String placementReferenceId) {

                    }

                    @Override
                    public void onAdStart(String placementReferenceId) {

                    }

                    @Override
                    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                        // Neither wasSuccessfulView nor wasCallToActionClicked is checked, so any
                        // ad end leads to the same action.
                        if (streamAfterAd) {
                            activity.onLoadStream(media);
                        } else {
                            activity.showDownloadsDialog(media);
                        }
                    }

                    @Override
                    public void onAdViewed(String s) {

                    }

                    @Override
                    public void onAdRewarded(String s) {

                    }

                    @Override
                    public void onAdLeftApplication(String s) {

                    }

                    @Override
                    public void onAdClick(String s) {

                    }

                    // A playback error ends here without streaming or opening the downloads
                    // dialog.
                    @Override
                    public void onError(String s, VungleException exception) {

                    }

                    @Override
                    public void creativeId(String creativeId) {

                    }
                });
    }

    /**
     * If the ad fails to load, nothing happens: no streaming and no downloads dialog.
     */
    @Override
    public void onError(String id, VungleException exception) {

    }
}
