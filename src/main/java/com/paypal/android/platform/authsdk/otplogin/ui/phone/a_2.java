/*
 * Routes a click to one of three behaviours fixed at construction. Action 0 passes the view to a
 * static OtpPhoneFragment handler. Action 1 replays a click on the player's play button. Any other
 * code leaves the login screen for BaseActivity.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;

import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

// Click listener that dispatches to one of several handlers, chosen by action.
public final class a_2
        implements View.OnClickListener {

    public final Object target;
    public final int action;

    public a_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                OtpPhoneFragment.n((OtpPhoneFragment) target, view);
                break;
            case 1:
                ((EasyPlexMainPlayer) target).binding.playButton.performClick();
                break;
            default:
                ((LoginActivity) target).startActivity(new Intent((LoginActivity) target, BaseActivity.class));
                ((LoginActivity) target).finish();
        }
    }


}
