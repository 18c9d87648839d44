/*
 * Receives the Vungle ad events for one ad shown before an episode. Only the reward event acts: it
 * hands the episode to the row's playEpisode, choosing the indexed form when the type is "serie".
 * Every other event is an empty override that the callback interface requires.
 */
package app.ui.handlers;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The Vungle ad of the server dialog (RewardedAdClickListener): the episode plays once the ad reports its reward, a
 * serie's at its index; the other ad events change nothing.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    /**
     * The row whose playEpisode runs. type picks between its two overloads, and index is passed
     * only on the serie branch.
     */
    public final CastController.CastHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public VunglePlayCallback(CastController.CastHolder holder, String type, LatestEpisodes episode, int index) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // type must be non-null or equals throws. Any value other than "serie" takes the
        // one-argument playEpisode.
        if (type.equals("serie")) {
            holder.playEpisode(episode, index);
        } else {
            holder.playEpisode(episode);
        }
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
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
