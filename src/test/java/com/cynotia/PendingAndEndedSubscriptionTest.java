package com.cynotia;

import com.paypal.checkout.PayPalCheckout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import network.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** P/F: a pending payment is resumed after log-in (home's UserInfoSubscriber); an ended subscription sends the account to the splash (settings, home). */
public class PendingAndEndedSubscriptionTest extends Screen.AppTest {

    /** The seeded account with a plan chosen and unpaid (status 1, "paypal"): home orders it through PayPal; declined, the decline shows and nothing is paid; approved by the test's own hook, it is recorded. */
    @Test
    public void pendingPaymentIsResumedAtHome() {
        ApiService service = Screen.signedIn("pat@example.com", "pending123");
        Screen.home().settle(1500);
        assertEquals("Error : The payment was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
        PayPalCheckout.setNextPaymentSucceeds(true);
        Screen.home().settle(1500);
        assertEquals(1, service.fetchUserInfo().blockingFirst().getPremium());
        assertEquals("active", service.getSubscriptionStatus().blockingFirst().getStatus());
    }

    /** A running subscription stays in settings; one whose last day is past (seeded Eve) is ended on the back end, and the message and the splash show. */
    @Test
    public void endedSubscriptionIsSentToTheSplash() {
        Screen.signedIn("sam@example.com", "member123");
        Screen sam = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.settings.SettingsActivity", sam.current().getClass().getName());
        ApiService service = Screen.signedIn("eve@example.com", "ended123");
        Screen eve = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        eve.settle(1500);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.splash.SplashActivity", eve.current().getClass().getName());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
    }

    /** Home finds a subscription whose last day is past (seeded Ian): it is ended on the back end, and the message and the splash show. */
    @Test
    public void endedSubscriptionAtHomeIsSentToTheSplash() {
        ApiService service = Screen.signedIn("ian@example.com", "lapsed123");
        Screen ian = Screen.home();
        ian.settle(1500);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.splash.SplashActivity", ian.current().getClass().getName());
        assertEquals("none", service.getSubscriptionStatus().blockingFirst().getStatus());
    }

    /** A pending Stripe payment (seeded Sue), declined: Stripe counts no running subscription and, counted again, it is ended on the back end; the message and the splash show. */
    @Test
    public void pendingStripeCountedNoneIsSentToTheSplash() {
        ApiService service = Screen.signedIn("sue@example.com", "stripe123");
        Screen sue = Screen.home();
        sue.settle(3000);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.splash.SplashActivity", sue.current().getClass().getName());
        assertEquals("none", service.getSubscriptionStatus().blockingFirst().getStatus());
    }

    /** Home's Stripe count of none (UserInfoSubscriber's b_2 kind 3) counted again as one (seeded Sam's running plan): the subscription is kept. */
    @Test
    public void stripeRecountOfOneKeepsTheSubscription() {
        ApiService service = Screen.signedIn("sam@example.com", "member123");
        Screen sam = Screen.home();
        app.home.HomeFragment home = (app.home.HomeFragment) ((androidx.appcompat.app.AppCompatActivity) sam.current()).getSupportFragmentManager().findFragmentById(R.id.container);
        new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(home, 3).onChanged(new com.google.gson.Gson().fromJson("{\"count\":0}", counts.CountResponse.class));
        sam.settle(1500);
        assertEquals("com.cynotia.ui.base.BaseActivity", sam.current().getClass().getName());
        assertEquals("active", service.getSubscriptionStatus().blockingFirst().getStatus());
    }
}
