package com.cynotia;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J3 (self-update, the splash's part) and J7 (profiles) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
        // The app reads the settings when it is created, before each test.
        server.setting("latest_version", "2");
    }

    @AfterClass
    public static void restoreSettings() {
        server.setting("latest_version", "1");
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialogInsteadOfTheMainScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.cynotia_preferences", 0).edit().putString("subs_default_lang", "English").commit();
        Screen screen = new Screen();
        screen.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.splash.SplashActivity"));
        screen.settle(7000);
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
        assertNotNull(screen.describe(), screen.find("Update now"));
    }
}
