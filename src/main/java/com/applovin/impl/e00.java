package com.applovin.impl;

import android.app.Dialog;
import android.view.Window;

/** Dialog set-up the shrinker outlined: the window feature, the content layout and whether Back closes it. */
public final class e00 {
    private e00() {
    }

    public static Window e(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
