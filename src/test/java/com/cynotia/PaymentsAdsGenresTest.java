package com.cynotia;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertTrue;

/** The closed XD chains through the first commit's listeners: the player's episode rows. */
public class PaymentsAdsGenresTest extends Screen.AppTest {

    @Test
    public void episodeRowInThePlayerPassesTheChecksAndPlays() {
        Screen screen = new Screen();
        Media media = new Media();
        media.setId("10");
        String key = PlaybackRequest.create("10", null, "Direct", "1", "Quiet Valley", server.baseUrl() + "media/quiet-valley-s2e1.mp4", null, null,
                1003, null, null, null, null, "Direct", null, "10", 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        EasyPlexMainPlayer player = screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class.getName())
                .putExtra("easyplex_media_key", key).putExtra("movie", media));
        screen.settle(1500);
        assertTrue(screen.describe(), screen.tap("1. Arrival"));
        screen.settle(1500);
        // The episode's video is on a supported host: past the checks its link is resolved (PlayerExtrasTest plays a quality).
        assertTrue(server.requests().toString(), server.requests().toString().contains("GET /api/resolve"));
    }
}
