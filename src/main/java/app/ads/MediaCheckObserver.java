/*
 * Observes a media lookup started from the movies fragment and decides whether the media opens,
 * needs an ad, or needs premium. Availability is judged from the first episode of the first
 * season. A stream flag other than 1 shows a toast, and a non-null empty video list shows the
 * no-stream dialog. The remaining checks follow the same order as the list-row observer, using the
 * fragment's settings, prefs and auth manager.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import analytics.DialogHelper;

public final class MediaCheckObserver implements Observer {
    public final Media media;
    public final MoviesFragment.MoviesClickState host;

    public MediaCheckObserver(MoviesFragment.MoviesClickState host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // Both get(0) calls mean media with no seasons, or a first season with no episodes, throws
        // here.
        if (media.getSeasons().get(0).getEpisodes().get(0).getStream() != 1) {
            Toast.makeText(host.fragment.context, com.cynotia.R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null video list passes this test and continues to the premium checks.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(host.fragment.context);
            return;
        }
        if (media.getPremium() == 1) {
            if (zw_2.f(host.fragment.sharedPreferences) == 1) {
                // getUserInfo on the auth manager runs before opening; its result is not used
                // here.
                host.fragment.authManager.getUserInfo();
                MoviesFragment.MoviesClickState.openMedia(host, media);
                return;
            }
        }

        if (host.fragment.settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
            // The unlock dialog depends on the media this observer was created for
            if (this.media.getPremium() != 1) {
                final MoviesFragment fragment = host.fragment;
                if (zw_2.f(fragment.sharedPreferences) == 0) {
                    final Dialog mDialog = new Dialog(host.fragment.context);
                    android.view.WindowManager.LayoutParams lp =
                            AppHelpers.setWindowColor(e00.e(mDialog, 1, com.cynotia.R.layout.watch_to_unlock, false), 0);
                    DialogWindowHelper.copyAttributes(mDialog, lp);
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    View VipAds = mDialog.findViewById(com.cynotia.R.id.view_watch_ads_to_play);
                    // WatchAdClickListener receives the emitted media, the dialog and mode 0.
                    VipAds.setOnClickListener(new WatchAdClickListener(host, media, mDialog, 0));
                    View GoPro = mDialog.findViewById(com.cynotia.R.id.text_view_go_pro);
                    GoPro.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.f_2(1, host, mDialog));
                    View Exit = mDialog.findViewById(com.cynotia.R.id.bt_close);
                    Exit.setOnClickListener(new DialogButtonClickListener(mDialog, 0));
                    // Attributes are applied after show so they reach the created window.
                    mDialog.show();
                    mDialog.getWindow().setAttributes(lp);
                    return;
                }
            }
        }

        // Example: setting 0 with premium 0 opens here. Setting 1 with a check of 1 skips the
        // dialog and opens at the next test when premium is 0.
        if (host.fragment.settingsManager.getSettings().getWatchAdsToUnlock() == 0) {
            if (media.getPremium() == 0) {
                MoviesFragment.MoviesClickState.openMedia(host, media);
                return;
            }
        }
        if (zw_2.f(host.fragment.sharedPreferences) == 1) {
            if (media.getPremium() == 0) {
                MoviesFragment.MoviesClickState.openMedia(host, media);
                return;
            }
        }
        // Reached by premium media whose check was not 1, and by any other combination no earlier
        // branch accepted.
        DialogHelper.showPremiumRequired(host.fragment.context);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
