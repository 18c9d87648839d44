package app.ui.handlers;

import com.applovin.impl.zw_2;
import com.cynotia.data.local.entity.Media;

import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;

/**
 * Chooses how to play media delivered by the stream. Completion and subscription are ignored, and
 * an error shows the error dialog.
 */
public final class MediaPlaybackObserver implements jq.j_2 {

    public final DetailsFragment.FeaturedHolder holder;

    public MediaPlaybackObserver(DetailsFragment.FeaturedHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        DialogHelper.showError(this.holder.fragment.context);
    }

    @Override
    public final void onNext(Object value) {
        var holder = this.holder;
        var detailsFragment = holder.fragment;

        Media movie = (Media) value;
        // External opening takes precedence over both video lists.
        if (holder.fragment.appSession.getSettings().getOpenExternally() == 1) {
            // wifi_check defaults to false when unset, so the warning appears only after the
            // preference is enabled.
            if (detailsFragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(detailsFragment.context)) {
                DialogHelper.showWifiWarning(detailsFragment.context);
            } else {
                AppUtils.openExternally(detailsFragment.context, movie.getLink(), movie.getTitle(), movie.getPosterPath(), detailsFragment.appSession, movie.getBackdropPath());
            }
        } else if (detailsFragment.appSession.getSettings().getUseAlternateVideos() == 1) {
            if (movie.getAlternateVideos() != null && !movie.getAlternateVideos().isEmpty()) {
                // The branches are tried in order and the first match wins: premium media plays
                // only when zw_2.f on the auth manager returns 1, and an ad runs only when ads are
                // enabled, the media is not premium and zw_2.f returns 0.
                if (movie.getPremium() == 1 && zw_2.f(detailsFragment.authManager) == 1) {
                    detailsFragment.authManager.get();
                    holder.playMedia(movie);
                } else if (detailsFragment.appSession.getSettings().getAdsEnabled() == 1 && movie.getPremium() != 1 && zw_2.f(detailsFragment.authManager) == 0) {
                    DetailsFragment.FeaturedHolder.loadWithAd(movie, "streaming", holder);
                } else if (detailsFragment.appSession.getSettings().getAdsEnabled() == 0 && movie.getPremium() == 0) {
                    holder.playMedia(movie);
                } else if (zw_2.f(detailsFragment.authManager) == 1 && movie.getPremium() == 0) {
                    holder.playMedia(movie);
                } else {
                    // For example, premium 0 with ads 0 plays directly, premium 0 with ads 1 and
                    // zw_2.f 0 plays after an ad, and premium 1 with zw_2.f 0 lands here.
                    DialogHelper.showPremiumRequired(detailsFragment.context);
                }
            } else {
                DialogHelper.showNoStreamAvailable(detailsFragment.context);
            }
        } else if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
            if (movie.getPremium() == 1 && zw_2.f(detailsFragment.authManager) == 1) {
                detailsFragment.authManager.get();
                holder.playMedia(movie);
            } else if (detailsFragment.appSession.getSettings().getAdsEnabled() == 1 && movie.getPremium() != 1 && zw_2.f(detailsFragment.authManager) == 0) {
                DetailsFragment.FeaturedHolder.loadWithAd(movie, "streaming", holder);
            } else if (detailsFragment.appSession.getSettings().getAdsEnabled() == 0 && movie.getPremium() == 0) {
                holder.playMedia(movie);
            } else if (zw_2.f(detailsFragment.authManager) == 1 && movie.getPremium() == 0) {
                holder.playMedia(movie);
            } else {
                DialogHelper.showPremiumRequired(detailsFragment.context);
            }
        } else {
            DialogHelper.showNoStreamAvailable(detailsFragment.context);
        }
    }

    @Override
    public final void onSubscribe(kq.b_2 disposable) {
    }
}
