package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynotia.R;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 5:
 * a genres screen's filter button shows its filter panel, or hides it when shown.
 */
public final class m_2 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public m_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 5:
            default:
                View filterLayout = ((Fragment) target).requireView().findViewById(R.id.genres_filter_layout);
                filterLayout.setVisibility(filterLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}
