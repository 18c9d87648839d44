/*
 * Observes a media lookup for a movie list row and decides whether the media can play. It first
 * rejects media whose stream flag is not 1 or whose video list is empty. It then lets premium
 * media play when zw_2.f on the adapter prefs returns 1. With watch-ads-to-unlock set to 1 and
 * non-premium media, a result of 0 shows the watch-to-unlock dialog. Other cases either play the
 * media or show the premium-required dialog, and a lookup error shows the no-stream dialog.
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

public final class MediaCheckErrorObserver implements Observer {
    public final MovieListAdapter.MovieViewHolder host;

    public MediaCheckErrorObserver(MovieListAdapter.MovieViewHolder host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The stream is untyped, so any item that is not a Media fails here with
        // ClassCastException.
        Media media = (Media) o;
        if (media.getStream() != 1) {
            String not =
                    host.adapter.context.getString(com.cynotia.R.string.stream_is_currently_not_available_for_this_media);
            Toast.makeText(host.adapter.context, not, Toast.LENGTH_SHORT).show();
        } else if (media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(host.adapter.context);
        } else {
            // Premium media with a check result of 1 plays at once, before any ad setting is read;
            // getUserInfo is called first and its result is not used here.
            if (media.getPremium() == 1) {
                if (zw_2.f(host.adapter.prefs) == 1) {
                    host.adapter.prefs.getUserInfo();
                    MovieListAdapter.playMedia(host.adapter, media);
                    return;
                }
            }

            // Reached by non-premium media, or by premium media whose check was not 1; the inner
            // premium test means only non-premium media can get the unlock dialog.
            if (host.adapter.adConfig.getSettings().getWatchAdsToUnlock() == 1) {
                if (media.getPremium() != 1) {
                    if (zw_2.f(host.adapter.prefs)== 0) {
                        final Dialog mDialog = new Dialog(host.adapter.context);
                        android.view.WindowManager.LayoutParams lp = AppHelpers.setWindowColor(e00.e(mDialog, 1, com.cynotia.R.layout.watch_to_unlock, false), 0);
                        DialogWindowHelper.copyAttributes(mDialog, lp);
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        View VipAds = mDialog.findViewById(com.cynotia.R.id.view_watch_ads_to_play);
                        // Watch-ads opens AdChoiceClickListener with the media and dialog, while
                        // go-pro and close get their own listeners.
                        VipAds.setOnClickListener(new AdChoiceClickListener(host, media, mDialog));
                        View GoPro = mDialog.findViewById(com.cynotia.R.id.text_view_go_pro);
                        GoPro.setOnClickListener(new SettingsOpenClickListener(host, mDialog));
                        View Exit = mDialog.findViewById(com.cynotia.R.id.bt_close);
                        Exit.setOnClickListener(new DialogButtonClickListener(mDialog, 0));

                        mDialog.show();
                        // Attributes are applied after show so they reach the created window.
                        mDialog.getWindow().setAttributes(lp);
                        return;
                    }
                }
            }

            // Example: setting 0 with premium 0 plays here. Setting 1 with premium 0 and a check
            // of 1 skips the dialog, fails this test and plays at the next one.
            if (host.adapter.adConfig.getSettings().getWatchAdsToUnlock() == 0) {
                if (media.getPremium() == 0) {
                    MovieListAdapter.playMedia(host.adapter, media);
                    return;
                }
            }
            if (zw_2.f(host.adapter.prefs) == 1) {
                if (media.getPremium() == 0) {
                    MovieListAdapter.playMedia(host.adapter, media);
                    return;
                }
            }

            // Reached by premium media whose check was not 1, and by any other combination that no
            // earlier branch accepted.
            DialogHelper.showPremiumRequired(host.adapter.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any lookup error is handled the same way as a missing stream.
        DialogHelper.showNoStreamAvailable(host.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
