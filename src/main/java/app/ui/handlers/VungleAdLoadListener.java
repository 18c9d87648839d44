/*
 * Chains a Vungle ad into media playback. Once the ad has loaded, onAdLoad plays it with the
 * Vungle app id from settings. The three-argument onAdEnd then routes the media to the holder's
 * streaming, movie, serie or anime loader by mediaType, while the one-argument onAdEnd starts
 * loading another ad with an empty preload callback. Load and playback errors do nothing, so on
 * either failure the media is never loaded.
 */
package app.ui.handlers;

import com.cynotia.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Handles Vungle ad load callbacks.
 * <p>
 * Plays the ad when loaded and initiates media playback (streaming, movie, series, or anime)
 * when the ad ends.
 */
public final class VungleAdLoadListener implements LoadAdCallback {

    public final DetailsFragment.FeaturedHolder holder;
    /**
     * Must be one of "streaming", "movie", "serie" or "anime"; any other value throws when the ad
     * ends, and null makes the switch throw.
     */
    public final String mediaType;
    public final Media media;

    /**
     * @param media     The media to be played after ad completion
     * @param mediaType The type of media to play (streaming, movie, series, anime)
     * @param holder    Adapter containing session context and playback logic
     */
    public VungleAdLoadListener(Media media, String mediaType, DetailsFragment.FeaturedHolder holder) {
        this.holder = holder;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public void onError(String s, VungleException e) {
    }

    @Override
    public void onAdLoad(String placement) {
        // The placement passed in is not used; the id is read from settings again.
        Vungle.playAd(
                holder.fragment.appSession.getSettings().getVungleAppId(),
                new AdConfig(),
                new PlayAdCallback() {

                    @Override
                    public void creativeId(String s) {
                    }

                    @Override
                    public void onAdEnd(String s) {
                        // Queues the next ad load; VungleAdPreloadListener ignores both its
                        // callbacks, so the outcome is dropped.
                        Vungle.loadAd(
                                holder.fragment.appSession.getSettings().getVungleAppId(),
                                new VungleAdPreloadListener()
                        );
                    }

                    @Override
                    public void onAdEnd(String id, boolean completed, boolean rewarded) {
                        // Playback starts whether or not the ad was completed or rewarded, since
                        // both flags are ignored.
                        switch (mediaType) {
                            case "streaming":
                                holder.loadStreaming(media);
                                break;
                            case "movie":
                                holder.loadMovie(media);
                                break;
                            case "serie":
                                holder.loadSerie(media);
                                break;
                            case "anime":
                                holder.loadAnime(media);
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + mediaType);
                        }
                    }

                    @Override
                    public void onAdStart(String s) {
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

                    @Override
                    public void onAdViewed(String s) {
                    }

                    // Nothing is loaded from this callback; only onAdEnd starts the media.
                    @Override
                    public void onError(String s, VungleException e) {
                    }
                }
        );
    }
}
