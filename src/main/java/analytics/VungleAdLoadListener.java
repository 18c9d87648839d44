/*
 * Chains two Vungle callbacks: when an ad load completes, playback is started at once with a
 * second, nested listener. That listener only acts when playback starts, zeroing the shared ad
 * counter.
 */
package analytics;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.session.AppSession;

/**
 * Plays the Vungle ad as soon as it has loaded.
 */
public final class VungleAdLoadListener implements LoadAdCallback {

    /**
     * Supplies the settings that hold the placement id used for playback.
     */
    public final AppSession host;

    public VungleAdLoadListener(final AppSession host) {
        this.host = host;
    }

    @Override
    public void onAdLoad(final String placementId) {
        // A default AdConfig is used, with no options changed.
        AdConfig adConfig = new AdConfig();
        // Playback uses the placement id from the host's settings, not the placementId argument
        // passed to this callback.
        Vungle.playAd(host.getSettings().getVunglePlacementId(), adConfig, new VunglePlaybackListener());
    }

    /**
     * Load errors are ignored. Nothing is played and the ad counter keeps its value.
     */
    @Override
    public void onError(final String placementId, final VungleException vungleException) {}

    /**
     * Resets the shared ad counter {@link AppUtils#adCounter} when playback starts.
     */
    public static final class VunglePlaybackListener implements PlayAdCallback {

        /**
         * Of the nine playback callbacks, only this one changes state; the rest are empty.
         */
        @Override
        public void onAdStart(final String placementId) {
            AppUtils.adCounter = 0;
        }

        @Override
        public void onAdViewed(final String placementId) {}

        /**
         * Both onAdEnd overloads are empty, so the end of playback has no effect here.
         */
        @Override
        public void onAdEnd(final String placementId, final boolean unused1, final boolean unused2) {}

        @Override
        public void onAdEnd(final String placementId) {}

        @Override
        public void onAdRewarded(final String placementId) {}

        @Override
        public void onAdClick(final String placementId) {}

        @Override
        public void onAdLeftApplication(final String placementId) {}

        @Override
        public void onError(final String placementId, final VungleException vungleException) {}

        @Override
        public void creativeId(final String placementId) {}
    }
}
