package com.cynotia;

import com.paypal.checkout.PayPalCheckout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import injection2.CommentFragment;
import network.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** P/F: a pending payment is resumed after log-in (home's UserInfoSubscriber); an ended subscription sends the account to the splash (settings). */
@RunWith(RobolectricTestRunner.class)
public class PendingAndEndedSubscriptionTest {

    @BeforeClass
    public static void startBackend() {
        Screen.backend(StandInServer.DEFAULT_SEED);
    }

    private static ApiService signedIn(String email, String password) {
        CommentFragment component = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication());
        ApiService service = component.apiServiceProvider.get();
        component.settingsManagerProvider.get().setAuth(service.login(email, password).blockingFirst());
        return service;
    }

    /** The seeded account with a plan chosen and unpaid (status 1, "paypal"): home orders it through PayPal; declined, nothing is paid; approved by the test's own hook, it is recorded. */
    @Test
    public void pendingPaymentIsResumedAtHome() {
        ApiService service = signedIn("pat@example.com", "pending123");
        Screen.home().settle(1500);
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
        PayPalCheckout.setNextPaymentSucceeds(true);
        Screen.home().settle(1500);
        assertEquals(1, service.fetchUserInfo().blockingFirst().getPremium());
        assertEquals("active", service.getSubscriptionStatus().blockingFirst().getStatus());
    }

    /** A running subscription stays in settings; one whose last day is past (seeded Eve) is ended on the back end, and the message and the splash show. */
    @Test
    public void endedSubscriptionIsSentToTheSplash() {
        signedIn("sam@example.com", "member123");
        Screen sam = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.settings.SettingsActivity", sam.current().getClass().getName());
        ApiService service = signedIn("eve@example.com", "ended123");
        Screen eve = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        eve.settle(1500);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.splash.SplashActivity", eve.current().getClass().getName());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
    }
}
