/*
 * Plays the held title through the holder's list adapter when the Vungle ad ends. Every other
 * Vungle callback, errors included, has an empty body.
 */
package app.ads;

import com.cynotia.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/** The Vungle ad before a title of the player's list: the title plays when the ad ends. */
public final class VunglePlayListener implements PlayAdCallback {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public VunglePlayListener(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    /**
     * Only this three-argument overload starts playback, whatever completed and isCTAClicked
     * report. The single-argument onAdEnd below does nothing.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        MovieListAdapter.playMedia(holder.adapter, media);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
