/*
 * Handles a click by its construction selector: it either passes the click to a crypto conversion
 * view handler or opens a website from the home fragment with an ACTION_VIEW intent.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cynotia.R;
import app.home.HomeFragment;

public final class s_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public s_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.c;
        switch (this.b) {
            case 0:
                PayPalCryptoCurrencyConversionView.h((PayPalCryptoCurrencyConversionView) obj, view);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) obj;
                // The configured URL is used only when it is non-null and not blank after
                // trimming, so a value of "   " falls back to the string resource. The configured
                // path starts from requireActivity(), which throws IllegalStateException if the
                // fragment is detached.
                if (homeFragment.settingsManager.getSettings().getWebsiteUrl() != null && !homeFragment.settingsManager.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    homeFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.settingsManager.getSettings().getWebsiteUrl())));
                    return;
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                    return;
                }
        }
    }
}
