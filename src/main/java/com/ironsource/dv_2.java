package com.ironsource;

import android.view.View;

import com.cynotia.data.model.certifications.Certification;
import com.google.android.material.snackbar.Snackbar;

/** The app's certification click (kept under the shrinker's name; kind 1 is the serie page's, 2 the anime page's): the rating's meaning shows in a snackbar. */
public final class dv_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Certification certification;

    public dv_2(int kind, Object target, Certification certification) {
        this.kind = kind;
        this.target = target;
        this.certification = certification;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(view, certification.getLabel(), Snackbar.LENGTH_LONG).show();
    }
}
