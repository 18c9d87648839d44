package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

/** Merged observer; kind 3: a serie's seasons answer (h_2; the screen fills its seasons from the serie). */
public final class s_2 implements Observer {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
    }
}
