package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.listeners.StreamingInfoSubscriber;

/**
 * App observer the shrinker kept under this name; the action picks the target's type. Action 2: the
 * signed-in user's live-TV My List page goes into the list tab's adapter.
 */
public final class c_2 implements Observer {
    public final Object target;
    public final int action;

    public c_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onChanged(Object data) {
        switch (action) {
            case 2:
            default:
                ((StreamingInfoSubscriber) target).fragment.detailAdapter.submitList((PagedList) data);
        }
    }
}
