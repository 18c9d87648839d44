package com.cynotia;

import android.content.Intent;

import org.junit.Test;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home's upcoming list (its "see all") shows the back end's upcoming titles; a row plays its trailer. */
public class UpcomingTest extends Screen.AppTest {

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
