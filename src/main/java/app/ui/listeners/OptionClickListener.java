/*
 * Click listener with two modes. Mode 0 fetches movie details for a Media card with the session's
 * API key on the IO scheduler and delivers them on the main thread to MovieDetailsOpener. Any
 * other mode opens a wrap-content confirmation dialog on the HomeFragment's activity; its confirm
 * button goes to DialogClickListener mode 0 with the UserAuthInfo item, and its close button goes
 * to MultiActionClickListener mode 3.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.auth.UserAuthInfo;

import app.ui.listeners2.MultiActionClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.home.DialogClickListener;
import app.home.HomeFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;
import shared.CompanionTypes;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Typed as Parcelable so that both a Media and a UserAuthInfo fit; each branch casts it to the
     * type it needs.
     */
    public final Parcelable item;

    public OptionClickListener(Object target, Parcelable item, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Parcelable media = this.item;
        Object target = this.target;
        switch (mode) {
            case 0: {
                MediaAdapter.ItemViewHolder self = (MediaAdapter.ItemViewHolder) target;
                MediaAdapter adapter = self.adapter;
                // observeOn the main thread is required because MovieDetailsOpener starts an
                // activity and shows toasts from its callbacks.
                adapter.repository.movieService.getMovieDetails(((Media) media).getId(), adapter.session.getSettings().apiKey).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsOpener(self));
                return;
            }
            default: {
                CompanionTypes.Companion companion = HomeFragment.Companion;
                HomeFragment innerObj = (HomeFragment) target;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Dialog deleteDialog = new Dialog(innerObj.requireActivity());
                WindowManager.LayoutParams windowParams = AppHelpers.setWindowColor(e00.e(deleteDialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
                DialogWindowHelper.copyAttributes(deleteDialog, windowParams);
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                View.OnClickListener quit = new DialogClickListener(innerObj, (UserAuthInfo) media, deleteDialog, 0);
                deleteDialog.findViewById(R.id.bt_getcode).setOnClickListener(quit);
                View.OnClickListener extra = new MultiActionClickListener(deleteDialog, 3);
                deleteDialog.findViewById(R.id.bt_close).setOnClickListener(extra);
                deleteDialog.show();
                // The wrap-content params are applied to the window after show(), once the dialog
                // is visible.
                deleteDialog.getWindow().setAttributes(windowParams);
            }
        }
    }
}
