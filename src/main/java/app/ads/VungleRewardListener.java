/*
 * Vungle play callback for a media item in the second player host. When an ad ends through the
 * three-argument form, it plays the media and then loads the reward placement again. Every other
 * callback is empty.
 */
package app.ads;

import com.cynotia.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.PlayAdCallback {
    public final Media media;
    public final SecondPlayerHost.SecondPlayerHostCallback host;

    public VungleRewardListener(SecondPlayerHost.SecondPlayerHostCallback host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Playback starts before the reload. The reload reads the placement id from the host's
        // settings, and its load callback ignores both outcomes.
        SecondPlayerHost.playMedia(host.secondPlayerHost, media);
        Vungle.loadAd(host.secondPlayerHost.settingsManager.getSettings().getVungleRewardPlacementId(), new com.vungle.warren.LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void creativeId(String creativeId) {

    }
}
