package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.splash.SplashActivity;

/** Click listener of the app, chosen by kind. */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // A tap on the splash skips the wait and opens the main screen.
                SplashActivity splash = (SplashActivity) target;
                splash.executor.shutdownNow();
                splash.startActivity(new Intent(splash, BaseActivity.class));
                splash.finish();
                return;
            default:
                ((Dialog) target).dismiss();
        }
    }
}
