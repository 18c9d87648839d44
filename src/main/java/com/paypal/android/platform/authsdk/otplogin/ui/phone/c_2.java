/*
 * One listener covers five behaviours. Actions 0 and 1 go to static handlers, and action 3 hides
 * the player's subtitles panel. The default opens registration from login with a fade, and action
 * 2 opens login from registration.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.cynotia.R;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.register.RegisterActivity;

// Click listener that dispatches to one of several handlers, chosen by action.
public final class c_2
        implements View.OnClickListener {

    public final Object target;
    public final int action;

    public c_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                OtpPhoneFragment.k((OtpPhoneFragment) target, view);
                return;
            case 1:
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) target, view);
                return;
            case 2:
                // The other cases return, but this one breaks, so control falls through to the
                // startActivity call after the switch.
                break;
            case 3:
                ((EasyPlexMainPlayer) target).binding.subtitlesLayout.setVisibility(View.GONE);
                return;
            default:
                ((LoginActivity) target).startActivity(new Intent((LoginActivity) target, RegisterActivity.class));
                ((LoginActivity) target).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
        }

        // Only reached for action 2: open the login screen from registration.
        ((RegisterActivity) target).startActivity(new Intent((RegisterActivity) target, LoginActivity.class));
    }
}
