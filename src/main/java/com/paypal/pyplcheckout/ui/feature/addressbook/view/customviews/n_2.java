package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.cynotia.R;
import com.cynotia.ui.splash.SplashActivity;

import analytics.DialogHelper;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import state.Resource;

/** Observer that dispatches on b; 1: the My List animes tab's list; 2: the back end's answer to a payment of a payment screen. */
public final class n_2 implements Observer {
    public final int b;
    public final Object c;

    public n_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // 1: the My List animes tab's titles from the back end.
        if (b == 1) {
            ((app.ui.listeners.UserInfoObserver) c).fragment.movieAdapter.submitList((androidx.paging.PagedList) obj);
            return;
        }
        Resource resource = (Resource) obj;
        AppCompatActivity activity = (AppCompatActivity) c;
        // The payment is recorded: the success dialog, whose button starts the app again at the splash.
        if (resource.status == Resource.Status.SUCCESS) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(dialog.getWindow(), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.width = -2;
            params.height = -2;
            View.OnClickListener restart = v -> {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            };
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(restart);
            dialog.findViewById(R.id.bt_close).setOnClickListener(restart);
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        DialogHelper.showError(activity);
    }
}
