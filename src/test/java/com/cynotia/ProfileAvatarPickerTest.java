package com.cynotia;

import android.content.Intent;

import com.cynotia.ui.users.UserProfiles;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7 through the first commit's ActionClickListener2: in edit mode a profile's tap asks the picker for its new avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAvatarPickerTest {

    @BeforeClass
    public static void startBackend() {
        Screen.backend(StandInServer.DEFAULT_SEED);
    }

    @Test
    public void profileTappedInEditModeOpensTheImagePicker() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.login.LoginActivity"));
        screen.type("email_input", "alex@example.com");
        screen.type("password_input", "secret123");
        screen.tap("login_button");
        screen.settle(1500);
        UserProfiles profiles = (UserProfiles) screen.current();
        assertTrue(screen.tap("edit_button"));
        assertTrue(screen.tap("Alex"));
        Intent picker = shadowOf(profiles).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The upload that follows the pick names this profile.
        assertEquals("11", profiles.getFormFieldName());
    }
}
