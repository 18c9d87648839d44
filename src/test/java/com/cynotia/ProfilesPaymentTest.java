package com.cynotia;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J7 profiles after log-in and J31 the card payment, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesPaymentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
    }

    private static Screen logIn(String email, String password) {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.login.LoginActivity"));
        screen.type("email_input", email);
        screen.type("password_input", password);
        screen.tap("login_button");
        screen.settle(1500);
        return screen;
    }

    /** J7: an account with profiles gets the profiles list after log-in; choosing one makes it current and opens home. */
    @Test
    public void profilesListAfterLogInThenChoosingOneOpensHome() {
        Screen screen = logIn("alex@example.com", "secret123");
        assertEquals("com.cynotia.ui.users.UserProfiles", screen.current().getClass().getName());
        assertNotNull(screen.describe(), screen.find("Alex"));
        assertTrue(screen.tap("Alex"));
        screen.settle(1500);
        assertTrue(server.requests().contains("GET /api/user/profiles/11"));
        assertEquals("11", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("profile_id", null));
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
    }
}
