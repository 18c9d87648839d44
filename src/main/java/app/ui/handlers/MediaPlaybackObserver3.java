/*
 * Receives a loaded Media and decides how to play it. The decision uses the session settings, the
 * media's status and ad-unlock values, and what zw_2.f returns for the auth manager. Stream mode 1
 * starts a direct stream, subject to a Wi-Fi preference. Otherwise, a status other than 1 gets a
 * toast, and embed mode 1 opens EmbedActivity with a link built from the TMDB id. Media with links
 * go through a chain of checks that ends in playback, a web-ad dialog, an ad-gated load or a
 * premium prompt. Errors show a generic error dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EmbedActivity;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public final class MediaPlaybackObserver3 implements Observer {
    public final DetailsFragment.FeaturedHolder holder;

    public MediaPlaybackObserver3(DetailsFragment.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        DialogHelper.showError(this.holder.owner.context);
    }

    @Override
    public final void onNext(Object o) {
        Media media = (Media) o;
        DetailsFragment.FeaturedHolder holder = this.holder;
        // Stream mode is checked first, so a direct stream skips the status, embed and link checks
        // below.
        int streamMode = holder.owner.appSession.getSettings().getStreamMode();
        DetailsFragment fragment = holder.owner;
        if (streamMode == 1) {
            // The warning appears only when the wifi_check preference is on and the device is on
            // mobile data. With the preference off, which is the default false, the stream starts
            // on any network.
            if (fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(fragment.context)) {
                DialogHelper.showWifiWarning(fragment.context);
            } else {
                AppUtils.startDirectStream(fragment.context, media.getLink(), media.getTitle(), media.getPosterPath(), fragment.appSession, media.getSourceType());
            }
        } else if (media.getStatus() != 1) {
            Toast.makeText(fragment.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (fragment.appSession.getSettings().getEmbedMode() == 1) {
            String link = "https://vidsrc.net/embed/movie/" + media.getTmdbId();
            Intent intent = new Intent(fragment.context, EmbedActivity.class);
            intent.putExtra("link", link);
            fragment.context.startActivity(intent);
        } else if (media.getMediaLinks() != null && !media.getMediaLinks().isEmpty()) {
            // The first two branches play at once whenever zw_2.f returns 1 and the ad-unlock
            // value is 1 or 0. Any other ad-unlock value skips both.
            if (media.getAdUnlock() == 1 && zw_2.f(fragment.authManager) == 1) {
                fragment.authManager.get();
                holder.playMedia(media);
            } else if (media.getAdUnlock() == 0 && zw_2.f(fragment.authManager) == 1) {
                fragment.authManager.get();
                holder.playMedia(media);
            } else if (fragment.appSession.getSettings().getWebviewEnabled() == 1) {
                // With web ads on, a full-screen web dialog is shown and the timer starts
                // playback after 10 seconds. The timer is stored so it can be cancelled.
                Dialog dialog = new Dialog(fragment.context);
                // The dialog gets the episode_webview layout through e00.e. Its window attributes
                // are then copied and set to gravity 80, Gravity.BOTTOM, with width and height -1,
                // MATCH_PARENT, so it fills the screen.
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                        e00.e(dialog, 1, R.layout.episode_webview, false), 0);
                DialogWindowHelper.copyAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                // start() returns the same timer, so the field and the running countdown are one
                // object.
                fragment.countDownTimer = new AdsWebViewCountdownTimer(this, dialog, media).start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (fragment.appSession.getSettings().getAdUnlockMode() == 1
                    && media.getAdUnlock() != 1
                    && zw_2.f(fragment.authManager) == 0) {
                // This branch is reached only with the web dialog off. Ad-unlock mode 1, a media
                // ad-unlock value other than 1 and zw_2.f returning 0 load the item behind an ad
                // with the movie type.
                DetailsFragment.FeaturedHolder.loadWithAd(media, "movie", holder);
            } else if (fragment.appSession.getSettings().getAdUnlockMode() == 0 && media.getAdUnlock() == 0) {
                // Example: with the web dialog off, ad-unlock mode 0 and a media ad-unlock value
                // of 0 play directly, even when zw_2.f returned 0.
                holder.playMedia(media);
            } else if (zw_2.f(fragment.authManager) == 1 && media.getAdUnlock() == 0) {
                holder.playMedia(media);
            } else {
                // Trace: ad-unlock mode 1, a media ad-unlock value of 1 and zw_2.f returning 0
                // fail every branch above and end here.
                DialogHelper.showPremiumRequired(fragment.context);
            }
        } else {
            DialogHelper.showError(fragment.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
