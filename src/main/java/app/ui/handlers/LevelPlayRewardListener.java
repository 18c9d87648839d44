/*
 * Routes a granted ironSource LevelPlay reward to the featured holder by passing the stored media
 * to the loader that matches the type string. The availability, open, close, show-failure and
 * click callbacks take no action. As a result, an ad that fails or closes without granting a
 * reward loads nothing.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.cynotia.data.local.entity.Media;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final DetailsFragment.FeaturedHolder owner;
    public final String type;
    public final Media media;

    public LevelPlayRewardListener(Media media, String type, DetailsFragment.FeaturedHolder owner) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // These are the same four keys as in the AppLovin listener, but the trigger here is the
        // reward grant rather than video completion.
        switch (type) {
            case "streaming":
                owner.loadStreaming(this.media);
                break;
            case "anime":
                owner.loadAnime(this.media);
                break;
            case "movie":
                owner.loadMovie(this.media);
                break;
            case "serie":
                owner.loadSerie(this.media);
                break;
            default:
                // An unknown type throws inside the SDK callback. Matching is case-sensitive, so
                // "Serie" also fails.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
