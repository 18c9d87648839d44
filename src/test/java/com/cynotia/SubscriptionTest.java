package com.cynotia;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.paypal.checkout.PayPalCheckout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.cynotia.data.model.plans.Plan;
import network.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Subscriptions: a plan paid through the Stripe and PayPal stand-ins, recorded on the back end only when accepted. */
public class SubscriptionTest extends Screen.AppTest {

    private static final Plan MONTHLY = new Gson().fromJson("{\"id\":1,\"stripe_plan_id\":\"plan_monthly\",\"name\":\"Monthly\",\"description\":\"All titles, no ads, for a month\",\"price\":\"4.99\"}", Plan.class);
    private static long payments() {
        return server.requests().stream().filter("POST /api/payments"::equals).count();
    }

    private static Screen open(String screenClass) {
        Context app = RuntimeEnvironment.getApplication();
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(app, screenClass).putExtra("payment", MONTHLY));
        screen.settle(1500);
        return screen;
    }

    /** PayPal as its stand-in stands declines; nothing is recorded and the account stays free; the back goes to the splash. */
    @Test
    public void paypalDeclinedRecordsNothing() throws Exception {
        ApiService service = Screen.signedIn("declined.paypal@example.com");
        long payments = payments();
        Screen screen = open("com.cynotia.ui.payment.PaymentPaypal");
        assertEquals(payments, payments());
        assertEquals(null, screen.dialog());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
        assertTrue(screen.tap("back_button"));
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
    }

    /** An order the test lets PayPal approve is recorded, the success dialog restarts the app at the splash, the account is premium. */
    @Test
    public void paypalApprovedIsRecordedAndRestartsAtSplash() throws Exception {
        ApiService service = Screen.signedIn("approved.paypal@example.com");
        long payments = payments();
        PayPalCheckout.setNextPaymentSucceeds(true);
        Screen screen = open("com.cynotia.ui.payment.PaymentPaypal");
        assertEquals(payments + 1, payments());
        assertTrue(screen.tap("btn_start_watching"));
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
        assertEquals(1, service.fetchUserInfo().blockingFirst().getPremium());
    }
}
