package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.MoviesFragment;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.cynotia.ui.settings.SettingsActivity;

/**
 * Mode 0 reads c as an event code and d as the utils instance. Any other mode reads c as a
 * series-list row state (MoviesFragment.MoviesClickState) and d as a dialog.
 */
public final class f_2 implements View.OnClickListener {

    public final Object c;
    public final Object d;
    public final int b;

    public f_2(
            int mode,
            Object owner,
            Object dialog
    ) {
        this.b = mode;
        this.c = owner;
        this.d = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.b) {

            case 0: {
                PYPLCheckoutUtils utils = (PYPLCheckoutUtils) this.d;

                PYPLCheckoutUtils.f((PEnums.EventCode) this.c, utils, view);
                break;
            }

            // Opens the settings screen and closes the dialog
            default: {
                // The settings screen starts from the host's context, not the clicked view's,
                // before the dialog is dismissed.
                MoviesFragment host = ((MoviesFragment.MoviesClickState) this.c).fragment;

                Intent intent =
                        new Intent(host.context, SettingsActivity.class);

                host.context.startActivity(intent);

                ((Dialog) this.d).dismiss();
                break;
            }
        }
    }
}
