package com.cynotia;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The closed XD chains through the first commit's listeners: the player's episode rows. */
public class PaymentsAdsGenresTest extends Screen.AppTest {

    @Test
    public void episodeRowInThePlayerPassesTheChecksAndPlays() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = screen.launch(Screen.player("10", "Direct", "1", "Quiet Valley", server.baseUrl() + "media/quiet-valley-s2e1.mp4", 1003));
        screen.settle(1500);
        assertTrue(screen.describe(), screen.tap("1. Arrival"));
        screen.settle(1500);
        // The episode's video is on a supported host: past the checks its link is resolved (PlayerExtrasTest plays a quality).
        assertTrue(server.requests().toString(), server.requests().toString().contains("GET /api/resolve"));
    }
}
