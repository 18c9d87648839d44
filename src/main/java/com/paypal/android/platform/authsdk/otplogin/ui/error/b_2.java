package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.app.Dialog;
import android.view.View;

/** Click listener of the app, chosen by kind: closes the dialog. */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ((Dialog) target).dismiss();
        }
    }
}
