/*
 * Routes a view click to one of four actions, chosen by the integer mode fixed at construction,
 * and casts the two untyped objects to whatever that mode expects. Mode 0 decides whether a
 * movie's stream starts, needs a subscription or ads, or is blocked. Mode 1 hands the click to
 * NativeAddCardViewHolder.b. Mode 2 fetches a featured item's details off the main thread. Any
 * other mode opens the cast details screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.zw_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.casts.CastDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.MediaPlayObserver;
import app.callbacks.CastAdapter;
import analytics.DialogHelper;
import schedulers.IoScheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values other than 0, 1 and 2 all fall to the cast-details
     * branch, so an unexpected mode still casts target to CastViewHolder.
     */
    public final int mode;

    /**
     * Typed only by the mode: for example, mode 0 needs a MovieDetailsActivity here and a Media in
     * argument, or onClick throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ActionClickListener3(int mode, Object target, Object argument) {
        this.mode   = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Forced login with no token stops here, before any stream checks run. For
                // example, forceLogin 1 and a null token show a toast and return.
                if (activity.appConfig.getSettings().getForceLogin() == 1 && activity.networkStatus.getUser().getToken() == null) {
                    Toast.makeText(activity,
                            R.string.you_must_be_logged_in_to_watch_the_stream,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                Media currentMedia = (Media) argument;
                // Any value other than 1 counts as disabled, so no further branch is reached for
                // this media.
                if (currentMedia.getEnableStream() != 1) {
                    Toast.makeText(activity,
                            R.string.stream_is_currently_not_available_for_this_media,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks run top to bottom and the first match wins. Premium media starts when
                // zw_2.f of the user session returns 1.
                if (currentMedia.getPremium() == 1
                        && zw_2.f(activity.userSession) == 1) {
                    activity.networkStatus.getUser();
                    activity.onLoadStream(currentMedia);
                } else if (currentMedia.getEnableAdsUnlock() == 1) {
                    if (currentMedia.getPremium() == 1
                            && zw_2.f(activity.userSession) == 1) {
                        activity.networkStatus.getUser();
                        activity.onLoadStream(currentMedia);
                    } else if (zw_2.f(activity.userSession) == 1
                            && currentMedia.getPremium() == 0) {
                        activity.onLoadStream(currentMedia);
                    } else {
                        activity.showSubscribeDialog(currentMedia, true);
                    }
                } else if (activity.appConfig.getSettings().getEnableWebview() == 1) {
                    final Dialog dialog2 = new Dialog(activity);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.episode_webview);
                    dialog2.setCancelable(false);
                    final android.view.WindowManager.LayoutParams lp2 = AppHelpers.setWindowColor(dialog2.getWindow(), 0);
                    DialogWindowHelper.copyAttributes(dialog2, lp2);
                    lp2.gravity = 80;
                    lp2.width = -1;
                    lp2.height = -1;
                    // The timer is kept on the activity so VideoAdCountdownTimer.onFinish can
                    // cancel it and clear the field.
                    activity.hideTimer = new VideoAdCountdownTimer(activity, dialog2, currentMedia).start();
                    dialog2.show();
                    // Layout params are applied after show(), when the dialog window is in use.
                    dialog2.getWindow().setAttributes(lp2);
                } else if (activity.appConfig.getSettings().getAdsUnlockRequired() == 1
                        && currentMedia.getPremium() != 1
                        && zw_2.f(activity.userSession) == 0) {
                    // Free media with ads unlock required and zw_2.f returning 0 goes to the
                    // subscribe dialog with the ads option.
                    activity.showSubscribeDialog(currentMedia, true);
                } else if (activity.appConfig.getSettings().getAdsUnlockRequired() == 0
                        && currentMedia.getPremium() == 0) {
                    // Example: premium 0 and adsUnlockRequired 0 reach this branch and play
                    // without ads.
                    activity.onLoadStream(currentMedia);
                } else if (zw_2.f(activity.userSession) == 1
                        && currentMedia.getPremium() == 0) {
                    activity.onLoadStream(currentMedia);
                } else {
                    // Reached by premium media whose user check did not return 1 and by every
                    // other case left over.
                    DialogHelper.showPremiumRequired(activity);
                }
                break;
            case 1:
                // All handling for this mode lives in NativeAddCardViewHolder.b, which also
                // receives the clicked view.
                NativeAddCardViewHolder.b((NativeAddCardViewHolder) target, (CardUiModel.AddCardUiModel.Native) argument, view);
                break;
            case 2:
                DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) target;
                Featured featured = (Featured) argument;
                // Loads details on IoScheduler and delivers them on the main thread to
                // MediaPlayObserver, which holds the featured holder.
                holder.owner.repository.getMediaDetails(String.valueOf(featured.getFeaturedId()))
                        .e(IoScheduler.INSTANCE)
                        .c(AndroidSchedulers.mainThread())
                        .a(new MediaPlayObserver(holder));
                break;
            default:
                    final CastAdapter.CastViewHolder vh = (CastAdapter.CastViewHolder) target;
                    CastAdapter host = vh.adapter;
                    Cast cast = (Cast) argument;
                    final Intent intent = new Intent(host.context,
                            CastDetailsActivity.class);
                    // The Cast object is passed as an extra under the key "cast", the key
                    // CastDetailsActivity must read.
                    intent.putExtra("cast", cast);
                    host.context.startActivity(intent);
        }
    }
}
