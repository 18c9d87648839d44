package com.cynotia;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.playback.PlaybackRequest;
import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9/J12: home's upcoming list (its "see all") shows the back end's upcoming titles; a row plays its trailer. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTest {

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
    }

    @Test
    public void upcomingListFromHomePlaysTheTappedTitlesTrailer() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("upcoming_more"));
        screen.settle(1000);
        assertTrue(screen.find("Salt and Iron\n2027-05-01") != null);
        assertTrue(screen.tap("Winter Orchard\n2027-02-14"));
        screen.settle(1000);
        Intent player = screen.current().getIntent();
        assertEquals(server.baseUrl() + "media/trailer-40.mp4", PlaybackRequest.get(player.getStringExtra("easyplex_media_key")).videoUrl);
    }
}
