package com.cynotia;

import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import backend.StandInServer;
import broadcast.LocalBroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first-commit listeners of the home knot (AdController's play gate, ItemLongClickListener), reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HomeKnotTest {

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
    }

    /** The latest animes' grid is AdController: a tap goes through ItemClickListener's play gate to the episode's embed server. */
    @Test
    public void latestAnimeEpisodeInTheGridOpensItsEmbedServer() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("animes_more"));
        screen.settle(1000);
        assertTrue(screen.tap("Sky Foxes S1E2"));
        screen.settle(1000);
        assertEquals(server.baseUrl() + "embed/sky-foxes-e2", screen.current().getIntent().getStringExtra("link"));
    }

    /** A long press on the notifications button empties the list off the main thread, then a toast says so. */
    @Test
    public void longPressOnNotificationsDeletesThem() {
        Screen screen = Screen.home();
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcaster.getInstance(context).sendBroadcast(new Intent("com.cynotia.ACTION_LOCAL_NOTIFICATION").putExtra("tmdb", "1"));
        screen.settle(1500);
        assertTrue(HomeFragment.notificationsAdapter.getItemCount() > 0);
        screen.find("notifications_button").performLongClick();
        for (int i = 0; i < 20 && HomeFragment.notificationsAdapter.getItemCount() > 0; i++) {
            screen.settle(500);
        }
        screen.settle(500);
        assertEquals(0, HomeFragment.notificationsAdapter.getItemCount());
        assertEquals(context.getString(R.string.all_notifications_has_been_deleted), ShadowToast.getTextOfLatestToast());
    }
}
