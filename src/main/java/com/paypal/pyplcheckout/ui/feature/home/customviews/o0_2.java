/*
 * Relays a LiveData change to one of three handlers, chosen by the int fixed at construction, and
 * casts the stored target to the type that branch expects, so a mismatched pair throws
 * ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import ads.AdDefaults;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import anime.details.ui.ServerSelectionListener;

public final class o0_2 implements Observer {
    public final int b;
    public final Object c;

    public o0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.c;
        // Selectors 0 and 1 pass the value to static view handlers; any other selector, such as 2
        // or -1, treats the value as AdDefaults and submits it to the episode adapter.
        switch (this.b) {
            case 0:
                PayPalTopBannerView.f((PayPalTopBannerView) obj2, (Boolean) obj);
                return;
            case 1:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) obj2, (String) obj);
                return;
            default:
                final AdDefaults adDefaults = (AdDefaults) obj;
                ((ServerSelectionListener) obj2).activity.episodeAdapter.submitList(adDefaults);
                return;
        }
    }
}
