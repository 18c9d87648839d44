/*
 * Click listener with two modes chosen by the action code. Mode 0 removes a Series from a
 * SeriesAdapter: it passes a DeferredMediaAction with action 0 to the adapter's scheduler, then
 * dismisses the Dialog held in extra. Any other value decides how a SerieDetailsActivity plays a
 * History entry. It either plays at once, offers the subscribe dialog, or shows the
 * premium-required notice. The choice depends on the media's premium flag, on zw_2.f on the user
 * session and on the watch-ads setting.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import analytics.DialogHelper;
import app.ui.listeners2.ActivityActionClickListener;
import app.ui.listeners2.RewardedAdClickListener;
import app.listeners.DismissClickListener2;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

public final class MediaClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Media media;
    public final Object extra;

    public MediaClickListener(Object host, Media media, Object extra, int action) {
        this.action = action;
        this.host = host;
        this.media = media;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object extra = this.extra;
        Media media = this.media;
        Object host = this.host;

        switch (this.action) {
            case 0:
                SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) host;
                // The same holder is the task's target, so DeferredMediaAction later reaches the
                // repository through holder.adapter.
                holder.adapter.scheduler.c(new qq.a_2(new DeferredMediaAction(holder, (Series) media, 0))
                        .d(br.a_2.b)
                        .a());
                ((Dialog) extra).dismiss();
                break;

            default:
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                // getClass() throws NullPointerException on a null activity before any check runs.
                activity.getClass();
                Media selectedMedia = media;
                // In this mode extra must be a History, while in mode 0 it must be a Dialog, since
                // both casts are unchecked.
                History history = (History) extra;

                // Premium media plays at once when zw_2.f on the session returns 1.
                if (media.getPremium() == 1 && zw_2.f(activity.userSession) == 1) {
                    activity.authManager.getUserInfo();
                    activity.playHistory(history, selectedMedia);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && zw_2.f(activity.userSession) == 0) {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Not cancelable, so back presses and outside taps do not close it and only
                    // its own buttons act on it.
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams lp = AppHelpers.setWindowColor(dialog.getWindow(), 0);
                    DialogWindowHelper.copyAttributes(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;

                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActivityActionClickListener(activity, dialog, 0));
                    // The watch-ads listener receives the history, the media and the dialog
                    // together.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(activity, history, selectedMedia, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));

                    dialog.show();
                    // The window attributes are applied only after show().
                    dialog.getWindow().setAttributes(lp);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    activity.playHistory(history, selectedMedia);
                } else if (zw_2.f(activity.userSession) == 1 && media.getPremium() == 0) {
                    activity.playHistory(history, selectedMedia);
                } else {
                    DialogHelper.showPremiumRequired(activity);
                }
        }
    }
}
