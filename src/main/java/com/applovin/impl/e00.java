package com.applovin.impl;

import android.app.Dialog;
import android.view.Window;

/** Outlined dialog set-up: window feature, content layout and cancelable flag; hands back the dialog's window. */
public final class e00 {
    public static Window e(Dialog dialog, int feature, int layoutId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
