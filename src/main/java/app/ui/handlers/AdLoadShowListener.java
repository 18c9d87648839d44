/*
 * Waits for a Unity ad to finish loading, shows it in the details screen's activity, and opens the
 * media once the ad has finished showing. The media, type and holder are fixed at construction and
 * read only inside the show callback. The type string picks which loader on the featured holder
 * receives the media.
 */
package app.ui.handlers;

import androidx.annotation.Nullable;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadShowListener implements IUnityAdsLoadListener {
    public final DetailsFragment.FeaturedHolder listener;
    public final String type;
    public final Media media;



    public AdLoadShowListener(Media media, String type, DetailsFragment.FeaturedHolder listener) {
        this.listener = listener;
        this.type = type;
        this.media = media;
    }


    /**
     * Load failures are ignored, so no ad is shown and none of the holder's load methods runs.
     */
    @Override
    public final void onUnityAdsFailedToLoad(@Nullable String placementId, @Nullable UnityAds.UnityAdsLoadError error, @Nullable String message) {

    }

    @Override
    public final void onUnityAdsAdLoaded(@Nullable String placementId) {
        DetailsFragment fragment = this.listener.fragment;
        // Shows the placement id from app settings, not the placementId that just loaded; the
        // fragment's context is cast to BaseActivity, so any other context type throws
        // ClassCastException.
        UnityAds.show((BaseActivity) fragment.context, fragment.appSession.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {


            public final void onUnityAdsShowFailure(@Nullable String placementId, @Nullable UnityAds.UnityAdsShowError error, @Nullable String message) {
            }


            public final void onUnityAdsShowStart(@Nullable String placementId) {
            }


            public final void onUnityAdsShowClick(@Nullable String placementId) {
            }


            // Runs for every completion state, so a skipped ad opens the content just as a
            // completed one does.
            public final void onUnityAdsShowComplete(@Nullable String placementId, @Nullable UnityAds.UnityAdsShowCompletionState state) {
                String mediaType = AdLoadShowListener.this.type;
                // For example, "anime" calls loadAnime(media); any other value, including "Movie"
                // in a different case, throws IllegalStateException inside the ad callback, and a
                // null type throws NullPointerException.
                switch (mediaType) {
                    case "serie" -> {
                        DetailsFragment.FeaturedHolder featured = AdLoadShowListener.this.listener;
                        Media mediaModel = media;
                        featured.loadSerie(mediaModel);
                    }
                    case "anime" -> {
                       DetailsFragment.FeaturedHolder featured = AdLoadShowListener.this.listener;
                       Media mediaModel = media;
                       featured.loadAnime(mediaModel);
                    }
                    case "streaming" -> {
                        DetailsFragment.FeaturedHolder featured = AdLoadShowListener.this.listener;
                        Media mediaModel = media;
                        featured.loadStreaming(mediaModel);
                    }
                    case "movie" -> {
                        DetailsFragment.FeaturedHolder featured = AdLoadShowListener.this.listener;
                        Media mediaModel = media;
                        featured.loadMovie(mediaModel);
                    }
                    default -> throw new IllegalStateException("Unexpected value: " + AdLoadShowListener.this.type);
                }
            }
        });
    }
}
