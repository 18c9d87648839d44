/*
 * Decides how a series' first episode is played once its Media arrives, checking settings and the
 * media in a fixed order. Direct playback streams the media's own link, subject to a Wi-Fi
 * preference; otherwise an enabled embed setting opens a built address in the embed activity.
 * Failing both, an empty video list for the first episode gets a no-stream dialog. Otherwise
 * premium flags, an auth check, the webview setting and the ads-to-unlock setting choose between
 * playing, a countdown dialog, a rewarded-ad flow and a premium-required dialog. A failed request
 * shows an error dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EmbedActivity;

import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import logging.AppLogger;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MediaPlaybackObserver2 implements Observer<Media> {
    public final DetailsFragment.FeaturedHolder scope;

    public MediaPlaybackObserver2(DetailsFragment.FeaturedHolder scope) {
        this.scope = scope;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        DialogHelper.showError(this.scope.fragment.context);
    }

    @Override
    public final void onNext(@NotNull Media media) {
        DetailsFragment.FeaturedHolder holder = this.scope;
        // A direct playback value of 1 takes precedence over every other setting checked below.
        int player = holder.fragment.appSession.getSettings().getDirectPlayback();
        DetailsFragment fragment = holder.fragment;

        if (player == 1) {
            // Streams unless the wifi_check preference is on and the device is on mobile data.
            // With the preference off, its default, it streams on any network.
            if (!fragment.preferences.getBoolean("wifi_check", false) || !NetworkUtils.isOnMobileData(fragment.context)) {
                AppUtils.startDirectStream(fragment.context, media.getLink(), media.getName(), media.getBackdropPath(), fragment.appSession, media.getLinkType());

            } else {
                DialogHelper.showWifiWarning(fragment.context);
            }

        } else if (fragment.appSession.getSettings().getVidsrcEnabled() == 1) {

            String append;

            String append_param = "https://vidsrc.net/embed/";

            // The query carries the IMDb id, the first season's number and its first episode's
            // number; the result is logged and then opened by the embed activity.
            append = androidx.datastore.preferences.protobuf.l0_2.d(append_param,
                    "tv?imdb=" + media.getImdbExternalId()
                            + "&season=" + media.getSeasons().get(0).getSeasonNumber()
                            + "&episode=" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()
            );

            AppLogger.tree.d(append, new Object[0]);
            Intent motion = new Intent(fragment.context, EmbedActivity.class);
            motion.putExtra("link", append);
            fragment.context.startActivity(motion);


        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() == null || !media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            // When zw_2.f gives 1 for the auth manager, premium values 1 and 0 both lead to
            // playMedia, each after authManager.get() is called.
            if (media.getPremium() == 1 && zw_2.f(fragment.authManager) == 1) {
                fragment.authManager.get();
                holder.playMedia(media);
            } else if (media.getPremium() == 0 && zw_2.f(fragment.authManager) == 1) {
                fragment.authManager.get();
                holder.playMedia(media);
            } else if (fragment.appSession.getSettings().getWebviewEnabled() == 1) {
                Dialog dialogStream = new Dialog(fragment.context);
                // Feature 1 is Window.FEATURE_NO_TITLE.
                dialogStream.requestWindowFeature(1);
                dialogStream.setContentView(R.layout.episode_webview);
                dialogStream.setCancelable(false);
                Window window = dialogStream.getWindow();
                // Fails here with a clear null check rather than later inside setWindowColor.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(window, 0);
                DialogWindowHelper.copyAttributes(dialogStream, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                fragment.countDownTimer = new WebViewCountdown(this, dialogStream, media).start();
                dialogStream.show();
                dialogStream.getWindow().setAttributes(layoutParams);
            } else if (fragment.appSession.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && zw_2.f(fragment.authManager) == 0) {
                DetailsFragment.FeaturedHolder scope = this.scope;
                DetailsFragment.FeaturedHolder.loadWithAd(media, "serie", scope);
            } else if (fragment.appSession.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                // With ads to unlock off, free media plays whatever zw_2.f gives.
                holder.playMedia(media);

            } else if (zw_2.f(fragment.authManager) == 1 && media.getPremium() == 0) {
                holder.playMedia(media);
            } else {
                // Any case not matched above, such as premium media when zw_2.f does not give 1
                // and the webview setting is off, ends here.
                DialogHelper.showPremiumRequired(fragment.context);
            }
        } else {
            DialogHelper.showNoStreamAvailable(fragment.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
