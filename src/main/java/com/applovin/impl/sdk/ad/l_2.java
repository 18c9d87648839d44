package com.applovin.impl.sdk.ad;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cynotia.EasyPlexApp;
import com.cynotia.R;
import com.cynotia.data.model.plans.Plan;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.Collections;

import app.session.AppSession;

/**
 * App tab titles the shrinker kept under this name; the action picks the target's type. Action 3: the My
 * List tabs (BrowseFragment) in the order it adds them: movies, series, then animes when the settings'
 * movies-list tab is on, then live TV. Action 4: the PayPal button's order on a payment screen: one purchase unit, the
 * price and name of the plan the screen was opened for.
 */
public final class l_2 implements TabLayoutMediator.TabConfigurationStrategy, CreateOrder {
    public final Object target;
    public final int action;

    public l_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (action) {
            case 3:
            default:
                Fragment fragment = (Fragment) target;
                AppSession session = ((EasyPlexApp) fragment.requireActivity().getApplication()).appSession;
                int animesTab = session.getSettings().getMoviesListTab() == 1 ? 2 : -1;
                int title = position == 0 ? R.string.my_list_movies : position == 1 ? R.string.my_list_series
                        : position == animesTab ? R.string.my_list_animes : R.string.live_tv;
                tab.setText(fragment.getString(title));
        }
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        Activity activity = (Activity) target;
        Plan plan = activity.getIntent().getParcelableExtra("payment");
        Amount amount = new Amount(PayPalCheckout.getConfig() == null ? null : PayPalCheckout.getConfig().currencyCode, plan.getAmount());
        createOrderActions.create(new Order("CAPTURE", Collections.singletonList(new PurchaseUnit(amount, plan.getName()))));
    }
}
