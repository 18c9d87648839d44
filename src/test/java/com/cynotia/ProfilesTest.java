package com.cynotia;

import android.content.Intent;
import android.os.Environment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The self-update (the splash's part) and profiles from the app's start. */
public class ProfilesTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        // The app reads the settings when it is created, before each test.
        server.setting("latest_version", "2");
        // Update mode 1 downloads the file the update URL names inside the app.
        server.setting("apk_update_mode", "1");
        server.setting("update_url", server.baseUrl() + "media/app.apk");
    }

    @AfterClass
    public static void restoreSettings() {
        server.setting("latest_version", "1");
        server.setting("apk_update_mode", "0");
        server.setting("update_url", "");
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialogInsteadOfTheMainScreen() {
        // Robolectric's public Downloads folder lies outside its external storage root (the provider's
        // external-path), unlike a device's: the download folder setting names the device's place.
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        RuntimeEnvironment.getApplication().getSharedPreferences("com.cynotia_preferences", 0).edit().putString("subs_default_lang", "English").putString("cache", downloads.getPath()).commit();
        Screen screen = new Screen();
        screen.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.splash.SplashActivity"));
        screen.settle(7000);
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
        assertTrue(screen.describe(), screen.tap("Update now"));
        screen.settle(3000);
        // The download ends with the system installer on the downloaded file (app name and version).
        Intent installer = screen.lastExternalIntent;
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("Cynotia2.apk", installer.getData().getLastPathSegment());
        assertTrue(new File(downloads, "Cynotia2.apk").length() > 0);
    }
}
