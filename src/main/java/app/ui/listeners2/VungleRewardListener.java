/*
 * Handles a Vungle rewarded ad for an episode, acting only in the three-argument onAdEnd. That
 * call starts loading the rewarded placement named in settings. Then, depending on directShow, it
 * either starts the episode through selectSource at position or calls DetailsFragment.openSources.
 * The completed and clicked flags are not checked, so the episode proceeds however the ad ended;
 * errors and the other callbacks do nothing.
 */
package app.ui.listeners2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.response.Episode;

public final class VungleRewardListener implements PlayAdCallback {
    public final DetailsFragment.SourceSelector parent;

    public VungleRewardListener(DetailsFragment.SourceSelector parent, boolean directShow, Episode item, int position) {

        this.parent = parent;
        this.directShow = directShow;
        this.item = item;
        this.position = position;

    }

    public final boolean directShow;

    public final Episode item;

    public final int position;

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean clicked) {
        DetailsFragment.SourceSelector ad = this.parent;
        // The reload passes a VungleLoadListener, whose callbacks are empty, so its outcome is not
        // observed.
        Vungle.loadAd(ad.owner.settingsManager.getSettings().getVungleRewardPlacementName(), new VungleLoadListener());

        // When directShow is set, the episode starts at position; otherwise it goes through
        // DetailsFragment.openSources (the downloads).
        if (directShow) {
            ad.selectSource(item,
                    position);
        } else {
            DetailsFragment.openSources(ad.owner, item);
        }


    }

    @Override
    public final void onAdEnd(String id) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onError(String id, VungleException e) {
    }

    @Override
    public final void onAdViewed(String id) {
    }

    @Override
    public final void creativeId(String id) {
    }
}
