/*
 * Action 0 forwards the click and the view to a static OtpPhoneFragment handler. Every other code
 * replays a click on the player's play button with performClick, which runs whatever listener that
 * button has.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

// Click listener that dispatches to one of two handlers, chosen by action.
public final class f_2
        implements View.OnClickListener {

    public final Object target;
    public final int action;

    public f_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                OtpPhoneFragment.j((OtpPhoneFragment) target, view);
                break;
            default:
                ((EasyPlexMainPlayer) target).binding.playButton.performClick();
        }


    }


}
