package com.facebook;

import android.view.View;

import com.cynotia.ui.users.UserProfiles;

/** Click listener; 3: the profiles screen's done button leaves edit mode. */
public final class e_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public e_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        ((UserProfiles) c).viewModel.editing.set(Boolean.FALSE);
    }
}
