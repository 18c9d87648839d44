package com.amazon.aps.ads;

import android.app.Activity;

import com.cynotia.data.model.plans.Plan;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.Collections;

/** The PayPal button's order on a payment screen: one purchase unit, the price and name of the plan the screen was opened for. */
public final class b_2 implements CreateOrder {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        Plan plan = activity.getIntent().getParcelableExtra("payment");
        Amount amount = new Amount(PayPalCheckout.getConfig() == null ? null : PayPalCheckout.getConfig().currencyCode, plan.getAmount());
        createOrderActions.create(new Order("CAPTURE", Collections.singletonList(new PurchaseUnit(amount, plan.getName()))));
    }
}
