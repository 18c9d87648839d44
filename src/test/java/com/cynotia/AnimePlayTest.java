package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cynotia.ui.animes.AnimeDetailsActivity;

/** I=10: an anime's season lists its episodes; an episode's play resolves its hosted server and plays the chosen quality. */
public class AnimePlayTest extends Screen.AppTest {

    @Test
    public void episodePlayOpensThePlayerWithTheChosenQuality() {
        Context app = RuntimeEnvironment.getApplication();
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Sky Foxes");
        assertTrue(screen.texts().toString(), screen.tap("1 - The Den"));
        assertTrue(screen.tap("play_button"));
        screen.settle(1500);
        ListView qualities = ((AlertDialog) screen.dialog()).getListView();
        assertEquals("480p", qualities.getAdapter().getItem(1).toString());
        qualities.performItemClick(qualities.getAdapter().getView(1, null, qualities), 1, 1);
        Intent player = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        PlaybackRequest request = PlaybackRequest.get(player.getStringExtra("easyplex_media_key"));
        assertEquals(server.baseUrl() + "media/sky-foxes-e1-480.mp4", request.videoUrl);
    }

    private static Screen openSignedIn() {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Sky Foxes");
        AnimeDetailsActivity activity = (AnimeDetailsActivity) screen.current();
        activity.authManager.setAuth(activity.apiClient.service.login("alex@example.com", "secret123").blockingFirst());
        return screen;
    }

    @Test
    public void episodeCommentShowsInItsList() {
        Screen screen = openSignedIn();
        assertTrue(screen.tap("episode_menu"));
        Screen.chooseInPopup("Comments");
        screen.settle(1000);
        screen.type("comment_message", "Lovely den");
        assertTrue(screen.tap("add_comment_btn"));
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/comments"));
        assertTrue(screen.texts().toString(), screen.texts().toString().contains("Lovely den"));
    }
}
