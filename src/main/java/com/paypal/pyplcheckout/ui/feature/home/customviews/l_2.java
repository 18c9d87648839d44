/*
 * Click listener with four kinds: 0 forwards to the continue button's init-events handler, 1
 * restarts at the splash screen and closes the payment screen, and 2 opens the referer clipboard
 * dialog. Any other kind handles the home fragment's subscribe click.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.view.View;

import com.cynotia.R;
import com.cynotia.ui.payment.PaymentStripe;
import com.cynotia.ui.splash.SplashActivity;

import app.player.listeners.ClickHandler;

import app.home.HomeFragment;

import referer.RefererFragment;

import analytics.AppUtils;

public final class l_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public l_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.c;
        switch (this.b) {
            case 0:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) obj, view);
                return;
            case 1: {
                int screenState = PaymentStripe.screenState;
                PaymentStripe paymentStripe = (PaymentStripe) obj;
                // finish() follows startActivity, so the payment screen closes once the splash
                // screen is started.
                paymentStripe.startActivity(new Intent(paymentStripe, SplashActivity.class));
                paymentStripe.finish();
                return;
            }
            case 2:
                ((RefererFragment) obj).openDialog("referer_clipboard_dialog");
                return;
            default: {
                HomeFragment homeFragment = (HomeFragment) obj;
                // Without an auth token, a login prompt toast is shown. With one, this click only
                // installs a ClickHandler on the subscribe button, so the subscription action runs
                // on a later click of that button.
                if (homeFragment.authManager.getAuth().getToken() == null) {
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    homeFragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new ClickHandler(homeFragment, 2));
                }
                return;
            }
        }
    }
}
