package com.cynotia;

import android.content.Intent;

import com.google.gson.Gson;
import com.stripe.android.view.CardInputWidget;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.cynotia.data.model.plans.Plan;
import network.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Subscriptions from home: the drawer's subscribe button lists the plans and its cancel button ends a subscription; the Stripe card screen (PaymentStripe) is declined by its stand-in. */
public class StripePaymentTest extends Screen.AppTest {

    /** Signed in, the subscribe button (l_2, then ClickHandler) shows the seeded plans; a plan opens the payment screen. */
    @Test
    public void subscribeButtonListsPlansAndOpensPayment() throws Exception {
        Screen.signedIn("plans.home@example.com");
        Screen home = new Screen();
        home.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        home.settle(1500);
        home.tap("profile_header");
        assertTrue(home.tap("subscribe_button"));
        assertTrue(home.tap("subscribe_button"));
        home.settle(500);
        assertTrue(home.texts().toString(), home.tap("Monthly"));
        home.settle(1000);
        assertEquals("com.cynotia.ui.payment.Payment", home.current().getClass().getName());
    }

    /** A subscriber cancels from the drawer (OptionClickListener, DialogClickListener): the back end ends it, the message shows, the app restarts at the splash. */
    @Test
    public void cancelFromTheDrawerEndsTheSubscription() throws Exception {
        ApiService service = Screen.signedIn("cancel.home@example.com");
        service.addPayment("pi_test", "1", "4.99", "Monthly", "").blockingFirst();
        Screen home = new Screen();
        home.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        home.settle(1500);
        home.tap("profile_header");
        assertTrue(home.tap("cancel_subscription_button"));
        assertTrue(home.tap("bt_getcode"));
        home.settle(1500);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.splash.SplashActivity", home.current().getClass().getName());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
    }

    /** The card as the Stripe stand-in stands is declined: the code's error shows, nothing is recorded, the plan stays unpaid. */
    @Test
    public void cardDeclinedLeavesThePlanUnpaid() throws Exception {
        ApiService service = Screen.signedIn("declined.stripe@example.com");
        long payments = server.requests().stream().filter("POST /api/payments"::equals).count();
        Plan monthly = new Gson().fromJson("{\"id\":1,\"stripe_plan_id\":\"plan_monthly\",\"name\":\"Monthly\",\"price\":\"4.99\"}", Plan.class);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.payment.PaymentStripe").putExtra("payment", monthly));
        screen.settle(1000);
        CardInputWidget card = (CardInputWidget) screen.find("card_input_widget");
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        assertTrue(screen.tap("pay_button"));
        screen.settle(1500);
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(payments, server.requests().stream().filter("POST /api/payments"::equals).count());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
    }

    /** J31: the pay button tapped with no card filled in sends nothing, and the button stays for another try. */
    @Test
    public void payWithoutACardLeavesThePayButton() throws Exception {
        Screen.signedIn("nocard.stripe@example.com");
        Plan monthly = new Gson().fromJson("{\"id\":1,\"stripe_plan_id\":\"plan_monthly\",\"name\":\"Monthly\",\"price\":\"4.99\"}", Plan.class);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.payment.PaymentStripe").putExtra("payment", monthly));
        screen.settle(1000);
        assertTrue(screen.tap("pay_button"));
        screen.settle(500);
        assertNotNull(screen.describe(), screen.find("pay_button"));
        assertNull(screen.find("progress_bar"));
    }
}
