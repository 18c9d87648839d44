package com.cynotia;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynotia.ui.animes.AnimeDetailsActivity;

/**
 * I=10: an anime's season lists its episodes; an episode's play resolves its hosted server and plays the chosen quality,
 * leaves one history row and the anime's resume bar.
 */
public class AnimePlayTest extends Screen.AppTest {

    @Test
    public void episodePlayedInTheChosenQualityLeavesOneHistoryRowThatOpensTheAnimeWhoseResumeBarPlaysItAgain() {
        Screen.verifyLicence();
        Screen.signedIn("alex@example.com", "secret123");
        Screen screen = Screen.openFromHome("Sky Foxes");
        // A cast member's page first, then back (the episode is recorded while the anime screen still shows).
        assertTrue(screen.tap("Mira Castell"));
        screen.settle(1500);
        screen.back();
        screen.settle(1000);
        assertTrue(screen.texts().toString(), screen.tap("1 - The Den"));
        assertTrue(screen.tap("play_button"));
        screen.settle(1500);
        screen.choose("480p");
        screen.settle(1500);
        assertEquals(server.baseUrl() + "media/sky-foxes-e1-480.mp4", playing(screen).videoUrl);
        // Started from the anime screen, the episode gets its own subtitle track, as one switched in the player does.
        assertEquals("The English subtitle will be ready in 5 seconds", ShadowToast.getTextOfLatestToast());
        leaveAt(screen, 12_000);
        // Back on the anime, its resume bar tells the time left, lists the watched episode's servers and plays the episode again.
        assertEquals("00:18", ((TextView) screen.find("time_remaining_text")).getText().toString());
        assertTrue(screen.tap("resume_play_layout"));
        screen.settle(1000);
        screen.choose("Hosted");
        screen.settle(1500);
        screen.choose("720p");
        screen.settle(1500);
        assertEquals(Integer.valueOf(2001), playing(screen).episodeId);
        assertEquals(server.baseUrl() + "media/sky-foxes-e1-720.mp4", playing(screen).videoUrl);
        // The bar follows the replay.
        leaveAt(screen, 21_000);
        assertEquals("00:09", ((TextView) screen.find("time_remaining_text")).getText().toString());
        // Home lists the episode once with the position just left (21 s of 30), and its row opens the anime.
        screen.back();
        screen.settle(1500);
        assertEquals(screen.texts().toString(), 1, screen.texts().toString().split("history_title").length - 1);
        assertEquals(70, ((ProgressBar) screen.find("history_progress_bar")).getProgress());
        assertTrue(screen.tap("S01E1 : The Den"));
        screen.settle(1500);
        assertEquals(AnimeDetailsActivity.class, screen.current().getClass());
    }

    /** Pauses the player at that position and goes back to the screen before. */
    private static void leaveAt(Screen screen, int positionMillis) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) screen.current();
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(positionMillis);
        screen.settle(300);
        screen.back();
        screen.settle(1000);
    }

    /** The player chooser on, the server list off: an episode's plain link offers the player chooser (EpisodeAdapter). */
    @Test
    public void withThePlayerChooserOnAnEpisodesLinkOffersTheChooser() throws Exception {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Sky Foxes");
        AnimeDetailsActivity activity = (AnimeDetailsActivity) screen.current();
        com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(activity.settingsManager.getSettings()).getAsJsonObject();
        json.addProperty("player_chooser", 1);
        activity.settingsManager.setSettings(new com.google.gson.Gson().fromJson(json, settings.Settings.class));
        java.lang.reflect.Field hosted = app.media.response.StreamLink.class.getDeclaredField("supportedHosts");
        hosted.setAccessible(true);
        hosted.setInt(((app.media.response.Episode) activity.episodeAdapter.getItem(0)).getVideos().get(0), 0);
        assertTrue(screen.tap("1 - The Den"));
        assertTrue(screen.tap("play_button"));
        screen.settle(500);
        assertTrue(screen.describe(), screen.find("easyplexPlayer") != null);
    }

    private static PlaybackRequest playing(Screen screen) {
        return PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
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
