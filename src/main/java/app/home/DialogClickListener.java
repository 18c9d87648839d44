/*
 * Handles a dialog button whose meaning depends on mode, with target and item cast to different
 * types per mode. Mode 0 reads target as HomeFragment and item as UserAuthInfo, ends the
 * subscription through the call that matches the payment type, and dismisses the dialog. Any other
 * mode reads target as CastController.CastHolder and item as LatestEpisodes, opens that episode by
 * its id and hides the dialog.
 */
package app.home;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.ui.handlers.CastController;
import analytics.AppUtils;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.data.model.episode.LatestEpisodes;

import mainthread.MainScheduler;
import paging.EpisodeList;
import schedulers.IoScheduler;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The runtime type must match mode: HomeFragment for 0 and CastController.CastHolder
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final Parcelable item;
    public final Dialog dialog;

    public DialogClickListener(Object target, Parcelable item, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Parcelable item = this.item;
        Object target = this.target;
        switch (mode) {
            case 0:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
                HomeFragment fragment = ((HomeFragment) target);
                UserAuthInfo info = (UserAuthInfo) item;

                // A null or empty type, or any value besides "paypal" and "stripe", falls to the
                // last branch. That branch makes the same endSubscription call as "paypal" but
                // gets SubscriptionExpiredSecondObserver.
                if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("paypal")) {
                    fragment.repository.api.endSubscription().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new SubscriptionExpiredObserver(fragment));
                } else if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("stripe")) {
                    fragment.repository.api.endStripeSubscription().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new SubscriptionExpiredAltObserver(fragment));
                } else {
                    fragment.repository.api.endSubscription().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new SubscriptionExpiredSecondObserver(fragment));
                }
                dialog.dismiss();
                break;
            default:
                AppUtils.openEpisode(((CastController.CastHolder) target).controller.context, ((LatestEpisodes) item).getId(), (LatestEpisodes) item);
                // hide() only hides the dialog, where mode 0 dismisses it.
                dialog.hide();
                break;
        }
    }
}
