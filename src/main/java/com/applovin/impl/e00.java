package com.applovin.impl;

import android.app.Dialog;
import android.view.Window;

/** The app's dialog set-up, outlined by the shrinker: window feature, content layout, cancelable. */
public final class e00 {

    private e00() {
    }

    /** Sets the dialog up and gives back its window. */
    public static Window e(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
