/*
 * Launches the player activity with a playback request key, then checks that its settingsManager
 * and mediaRepository fields are set and that it requested the video from the test server.
 */
package com.cynotia;

import android.content.Intent;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Stragglers (XE): the player is injected through the first commit's InjectorFactory and its CastDialogHost. */
public class StragglersTest extends Screen.AppTest {

    @Test
    public void playerIsInjectedThroughInjectorFactory() {
        // create returns a key string that the player gets through the easyplex_media_key extra;
        // the video URL points at the test server, so its fetch shows up in the request list.
        String key = PlaybackRequest.create("1", null, "Server 1", "0", "The Long Harbor",
                server.baseUrl() + "media/long-harbor-720.mp4", null, null, null, null, null, null, null, "Server 1",
                null, "1", 0, 0, null, null, 0, 0, null, null, 7.5f, null, null, 0);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.player.activities.EasyPlexMainPlayer")
                .putExtra("easyplex_media_key", key));
        screen.settle(2000);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) screen.current();
        assertNotNull(player.settingsManager);
        assertNotNull(player.mediaRepository);
        // The request list is the failure message, so a failed run shows what was fetched.
        assertTrue(server.requests().toString(), server.requests().contains("GET /media/long-harbor-720.mp4"));
    }
}
