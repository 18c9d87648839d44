/*
 * Click listener that runs one of two actions chosen by kind b. Kind 0 passes the stored string,
 * the stored view and the clicked view to the policies-and-rights link view's static handler; any
 * other kind refreshes the home fragment and closes a dialog.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.applovin.impl.x30;
import com.cynotia.ui.search.RefreshCompletedAction;

import app.home.HomeFragment;

import iq.b_2;

public final class i0_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    /**
     * Typed as KeyEvent.Callback so one field can hold either the link view for kind 0 or the
     * Dialog dismissed in the default branch.
     */
    public final KeyEvent.Callback d;

    public i0_2(Object obj, KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = obj;
        this.d = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.d;
        Object obj = this.c;
        switch (this.b) {
            case 0:
                PayPalPoliciesAndRightsLinkView.f((String) obj, (PayPalPoliciesAndRightsLinkView) callback, view);
                return;
            default:
                lists.AdDefaults.AdDefaultsBuilder pagingConfig = HomeFragment.pagingConfig;
                HomeFragment homeFragment = (HomeFragment) obj;
                // The refresh work is wrapped in a chain: RefreshCompletedAction handles
                // completion, x30 handles errors, and the observer joins homeFragment.disposables
                // so it is cleared with them.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 action = new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(homeFragment);
                qq.c_2 completable = new qq.a_2(action).d(br.a_2.b);
                jq.k_2 mainThread = b_2.a();
                jq.b_2 observeOn = new qq.b_2(completable, mainThread);
                RefreshCompletedAction onComplete = new RefreshCompletedAction(homeFragment);
                x30 onError = new x30();
                pq.c_2 observer = new pq.c_2(onError, onComplete);
                observeOn.b(observer);
                homeFragment.disposables.add(observer);
                // observeMovies runs right after subscribing, without waiting for the chain to
                // complete, and the dialog is dismissed last.
                homeFragment.observeMovies();
                ((Dialog) callback).dismiss();
                return;
        }
    }
}
