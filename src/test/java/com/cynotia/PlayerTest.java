package com.cynotia;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The in-app player, started by a playback request as the player chooser starts it. */
public class PlayerTest extends Screen.AppTest {

    @Test
    public void playerLoadsTheRequestedStream() {
        Media movie = new Media();
        movie.setId("1");
        movie.setTitle("The Long Harbor");
        String key = PlaybackRequest.create("1", null, "Server 1", "0", "The Long Harbor",
                server.baseUrl() + "media/long-harbor-720.mp4", null, null, null, null, null, null, null, "Server 1",
                null, "1", 0, 0, null, null, 0, 0, null, null, 7.5f, null, null, 0);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.player.activities.EasyPlexMainPlayer")
                .putExtra("easyplex_media_key", key).putExtra("movie", movie));
        // Two seconds of looper and background time let the player request the stream before the
        // server's log is checked.
        screen.settle(2000);
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
        // If this fails, the message lists every request the server saw.
        assertTrue(server.requests().toString(), server.requests().contains("GET /media/long-harbor-720.mp4"));
        // The launch-player button offers the external players.
        assertTrue(screen.tap("external_button"));
        assertTrue(screen.describe(), screen.find("MX PLAYER") != null);
    }
}
