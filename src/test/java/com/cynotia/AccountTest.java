/*
 * Checks registration and log-in against the test back end. Each test launches a screen by class
 * name, then `submit` fills the e-mail and password fields, taps the given button and waits for
 * the progress bar to go. The first test passes once log-in has left the log-in screen and a `POST
 * /api/login` request was recorded. The second checks two refusals: a rejected password keeps the
 * log-in screen and shows a toast, and an empty e-mail makes no request and sets an error on the
 * e-mail field.
 */
package com.cynotia;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Register, log in, and the log-in form's refusals. */
public class AccountTest extends Screen.AppTest {

    /**
     * Each call starts a new Screen with an explicit intent, so the activity is found by its class
     * name inside the Robolectric application.
     */
    private static Screen open(String activity) {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), activity));
        return screen;
    }

    private static void submit(Screen screen, String email, String password, String button) {
        screen.type("email_input", email);
        screen.type("password_input", password);
        screen.tap(button);
        // Waits in steps of 50 ms, at most 60 times (about 3 s), while an activity is still shown
        // and its progress_bar exists. The wait ends early when the activity has finished
        // (current() is null) or the bar is gone.
        for (int i = 0; i < 60 && screen.current() != null && screen.find("progress_bar") != null; i++) {
            screen.settle(50);
        }
        // A further 200 ms after the bar goes gives the resulting toast or screen change time to
        // land.
        screen.settle(200);
    }

    @Test
    public void registeringThenLoggingInSignsTheAccountIn() {
        Screen register = open("com.cynotia.ui.register.RegisterActivity");
        register.type("name_input", "Robin");
        submit(register, "robin@example.com", "robin1234", "register_button");
        Screen login = open("com.cynotia.ui.login.LoginActivity");
        submit(login, "robin@example.com", "robin1234", "login_button");
        // Passes when no activity is current or the current one is not LoginActivity, so both
        // finishing and moving on count as signed in.
        assertTrue(login.current() == null || !login.current().getClass().getSimpleName().equals("LoginActivity"));
        assertTrue(server.requests().contains("POST /api/login"));
    }

    @Test
    public void wrongPasswordShowsTheBackEndsErrorAndAnEmptyEmailIsRefusedBeforeAnyCall() {
        Screen login = open("com.cynotia.ui.login.LoginActivity");
        submit(login, "alex@example.com", "wrong-password", "login_button");
        assertEquals("com.cynotia.ui.login.LoginActivity", login.current().getClass().getName());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Request count before the empty-e-mail submit; the same count afterwards shows the form
        // stopped before any call.
        int calls = server.requests().size();
        submit(login, "", "secret123", "login_button");
        assertEquals(calls, server.requests().size());
        // The refusal shows as an error on the e-mail TextInputLayout, not as a toast.
        assertNotNull(((TextInputLayout) login.find("email_layout")).getError());
    }
}
