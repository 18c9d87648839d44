package com.cynotia;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: from the launcher, the splash loads the back end's splash image and then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
    }

    @Test
    public void startReachesMainScreenAfterLoadingTheSplashImage() {
        Screen screen = new Screen();
        screen.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.splash.SplashActivity"));
        screen.settle(7000);
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/settings"));
        assertTrue(server.requests().toString(), server.requests().contains("GET /img/splash.png"));
    }
}
