package com.cynotia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The edit profile screen's save (LoginClickListener) sends a new password as a bcrypt hash; log-in accepts it. */
public class AccountPasswordTest extends Screen.AppTest {

    private static final String WRONG = "Wrong e-mail or password";

    private static void logIn(String email, String password) {
        ShadowToast.reset();
        Screen.logIn(email, password);
    }

    /** A changed password replaces the old one on the back end. */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        Screen.registered("Gus", "gus@example.com", "pass1234");
        Screen edit = Screen.open("com.cynotia.ui.profile.EditProfileActivity");
        edit.type("password_input", "newpass99");
        edit.tap("save_button");
        edit.settle(3000);
        logIn("gus@example.com", "pass1234");
        assertEquals(WRONG, ShadowToast.getTextOfLatestToast());
        logIn("gus@example.com", "newpass99");
        assertNotEquals(WRONG, ShadowToast.getTextOfLatestToast());
    }
}
