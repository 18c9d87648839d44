/*
 * Receives the Media loaded for the featured item and decides how to start it, walking an ordered
 * chain of settings and account checks in which the first matching branch wins. The checks run in
 * this order: login requirement, direct-link playback, the embedded player, a missing stream,
 * premium access, a timed web-view ad, rewarded ads, free playback, and finally the
 * premium-required dialog. Every branch reads shared state from the owning fragment, such as its
 * settings, auth manager, preferences and context. The web-view path also stores a countdown on
 * the fragment, which WebViewAdCountdown later cancels and clears.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EmbedActivity;

import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import seasons.MediaSourceGroup;

public final class MediaPlayObserver implements jq.j_2 {

    public final DetailsFragment.FeaturedHolder owner;

    public MediaPlayObserver(DetailsFragment.FeaturedHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(kq.b_2 disposable) {
    }

    @Override
    public final void onError(Throwable throwable) {
        // Any failure of the load shows the generic error dialog, and no retry is made.
        DialogHelper.showError(this.owner.fragment.context);
    }

    @Override
    public final void onNext(Object o) {
        Media media = (Media) o;
        String intentUrl;


        // Blocks playback only when the login-required setting is 1 and the current user has no
        // access token.
        if (this.owner.fragment.appSession.getSettings().getLoginRequired() == 1 && this.owner.fragment.authManager.getUser().getAccessToken() == null) {
            Toast.makeText(this.owner.fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();

        } else if (this.owner.fragment.appSession.getSettings().getDirectLinkPlayback() == 1) {
            // The wifi_check preference defaults to false, so the warning appears only when the
            // user has turned it on and the device is on mobile data.
            if (this.owner.fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(this.owner.fragment.context)) {
                DialogHelper.showWifiWarning(this.owner.fragment.context);

            } else {
                Context context = this.owner.fragment.context;
                String link = media.getLink();
                AppUtils.startDirectStream(context, link, media.getName(), media.getBackdropPath(), this.owner.fragment.appSession, media.getLinkType());
            }

        } else if (this.owner.fragment.appSession.getSettings().getVidsrcEnabled() == 1) {
            MediaSourceGroup mediaSource1 = (MediaSourceGroup) media.getSeasons().get(0);
            Episode episode = (Episode) mediaSource1.getEpisodes().get(0);

            // The embed link is built from the IMDb id, the first season's number and that
            // season's first episode number, and it is passed to EmbedActivity under the "link"
            // extra.
            intentUrl = "https://vidsrc.net/embed/" + "tv?imdb=" + media.getImdbId() + "&season=" + mediaSource1.getSeasonNumber() + "&episode=" + episode.getEpisodeNumber();
            nz.a_2.a.f(intentUrl, new Object[0]);

            Intent intent = new Intent(this.owner.fragment.context, EmbedActivity.class);
            intent.putExtra("link", intentUrl);
            this.owner.fragment.context.startActivity(intent);


        } else if (
                media.getSeasons().isEmpty() || ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().isEmpty() ||
                ((Episode) ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos() == null ||
                        ((Episode) ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()
        ) {
            // Reached when the media has no seasons or episodes, or the first episode's video list
            // is null or empty.
            DialogHelper.showNoStreamAvailable(this.owner.fragment.context);
        } else if (
                media.getPremium() == 1 &&
                        zw_2.f(this.owner.fragment.authManager) == 1
        ) {
            // Reached for premium media when zw_2.f on the auth manager returns 1; playback starts
            // at once, with no ad.
            this.owner.fragment.authManager.get();
            this.owner.playMedia(media);

        } else if (this.owner.fragment.appSession.getSettings().getWebViewAdsEnabled() == 1) {
            // A full-screen dialog anchored to the bottom (gravity 80 is Gravity.BOTTOM and -1 is
            // MATCH_PARENT) hosts the web-view ad while the countdown runs. The timer is kept on
            // the fragment so that it can be cancelled and cleared when it finishes.
            Dialog dialog = new Dialog(this.owner.fragment.context);
            WindowManager.LayoutParams wmlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.episode_webview, false), 0);
            DialogWindowHelper.copyAttributes(dialog, wmlp);
            wmlp.gravity = 80;
            wmlp.width = -1;
            wmlp.height = -1;
            this.owner.fragment.countDownTimer = new WebViewAdCountdown(this, dialog, media);
            this.owner.fragment.countDownTimer.start();
            dialog.show();
            dialog.getWindow().setAttributes(wmlp);

        } else if (this.owner.fragment.appSession.getSettings().getRewardedAdsEnabled() == 1 && media.getPremium() != 1 && zw_2.f(this.owner.fragment.authManager) == 0) {
            // Free media with rewarded ads on and zw_2.f returning 0 first goes through an ad
            // load; the type passed is "anime".
            DetailsFragment.FeaturedHolder.loadWithAd(media, "anime", this.owner);

        } else if (this.owner.fragment.appSession.getSettings().getRewardedAdsEnabled() == 0 && media.getPremium() == 0) {
            this.owner.playMedia(media);

        } else if (zw_2.f(this.owner.fragment.authManager) == 1 && media.getPremium() == 0) {
            // Reached with free media when the rewarded setting is not 0 and zw_2.f returns 1, so
            // the media plays without an ad.
            this.owner.playMedia(media);

        } else {
            // Example: premium media with zw_2.f returning 0, web-view ads off and rewarded ads on
            // fails every branch above, because the rewarded branch needs non-premium media, so
            // the premium-required dialog shows.
            DialogHelper.showPremiumRequired(this.owner.fragment.context);
        }
    }
}
