/*
 * Plays seeded titles in EasyPlexMainPlayer under Robolectric and checks each player feature
 * against the test server and the player's repositories. request builds the player intent: it
 * always uses the "Direct" server label and puts the file under the server's media path. play
 * launches that intent on a Screen and returns the player. Tests move time forward with settle or
 * the main looper's idleFor, so downloads, delayed loads and LiveData deliveries land before
 * asserting. Most results are read from exoPlayer's current media item or parameters, the server's
 * request log, or the player's daos and apiService.
 */
package com.cynotia;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.data.local.entity.History;
import com.cynotia.ui.player.activities.BlockImagesWebViewClient;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app player's history and resume, subtitles, speed, tracks, server and next episode. */
public class PlayerJobsTest extends Screen.AppTest {

    /**
     * The tests pass type "0" for movies with a null episodeId, "1" for Quiet Valley's episodes
     * and "anime" for Sky Foxes, together with the episode's id.
     */
    private static Intent request(String id, String title, String file, Integer episodeId, String type) {
        return Screen.player(id, "Direct", type, title, server.baseUrl() + "media/" + file, episodeId);
    }

    /**
     * Returns the launched activity typed as the player, so tests can reach exoPlayer, its
     * adapters and mediaRepository.
     */
    private static EasyPlexMainPlayer play(Screen screen, String id, String title, String file, Integer episodeId, String type) {
        return screen.launch(request(id, title, file, episodeId, type));
    }

    @Test
    public void closingKeepsHistoryAndPositionAndTheNextStartSeeksThere() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "1", "The Long Harbor", "long-harbor-720.mp4", null, "0");
        screen.settle(1500);
        // The stand-in's half-minute file was read and played (the clip ends at once under the test clock).
        assertNull(player.exoPlayer.getPlayerError());
        assertEquals(30_000, player.exoPlayer.getDuration());
        // Pausing before the seek holds the position at 12 000 ms until the player closes, so that
        // exact value is what gets kept.
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(12_000);
        screen.settle(300);
        // Going back closes the player, and closing is what writes the history and resume rows
        // checked below.
        screen.back();
        screen.settle(1000);
        // A one-element array lets the lambda store the observed value, because a lambda can
        // capture only effectively final locals.
        History[] kept = new History[1];
        // observeForever needs no lifecycle owner. The following settle lets the LiveData deliver
        // the history for id 1 and type "0".
        player.mediaRepository.historyDao.getHistory(1, "0").observeForever(history -> kept[0] = history);
        screen.settle(500);
        assertEquals("The Long Harbor", kept[0].getTitle());
        assertEquals(Integer.valueOf(12_000), player.mediaRepository.resumeDao.getResume(1).getValue().getResumePosition());
        // Created only: the position the player was asked to start from, before the clip plays on.
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                request("1", "The Long Harbor", "long-harbor-720.mp4", null, "0")).create().get();
        // Only create() has run, so the content position is the start position the player took
        // from the kept resume, 12 000 ms.
        assertEquals(12_000, again.exoPlayer.getContentPosition());
    }

    @Test
    public void signedInUsersPositionIsKeptByTheBackEnd() {
        // With a registered user, the kept position is read back through apiService rather than
        // the local resume dao.
        Screen.registered("Vic", "vic@example.com", "vic12345");
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "2", "Paper Lanterns", "paper-lanterns-360.mp4", null, "0");
        screen.settle(1000);
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(9_000);
        screen.settle(300);
        screen.back();
        screen.settle(1000);
        // blockingFirst waits for the first emission, so the assertion sees the back end's stored
        // 9 000 ms.
        assertEquals(Integer.valueOf(9_000), player.mediaRepository.apiService.getResume("2", null).blockingFirst().getResumePosition());
    }

    @Test
    public void defaultLanguageSubtitleIsDownloadedUnzippedAndLoaded() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "2", "Paper Lanterns", "paper-lanterns-720.mp4", null, "0");
        // Six seconds covers the download plus the five-second wait that the toast announces.
        screen.settle(6000);
        assertTrue(server.requests().toString(), server.requests().contains("GET /subs/paper-lanterns-en.zip"));
        assertEquals("The English subtitle will be ready in 5 seconds", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(player.subtitleAdapter.getItemCount() > 0);
        // The unzipped subtitle is written as 1.srt under the external files dir, in a folder
        // named after the data directory's path.
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(srt.exists());
        MediaItem.SubtitleConfiguration subtitle = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals("English", subtitle.language);
        assertTrue(subtitle.uri.toString(), subtitle.uri.toString().endsWith("1.srt"));
        // The strip under the controls (ObserverAdapter 0's rows): each tap loads its track with its toast.
        for (String language : new String[] {"English", "French"}) {
            // Each language row in the strip is tapped by its text, and the toast names that
            // language.
            assertTrue(screen.tap(language));
            assertEquals("The " + language + " subtitle will be ready in 5 seconds", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // Again six seconds, longer than the announced five, so the new track is loaded before
            // it is checked.
            screen.settle(6000);
            // The newest pick is the first subtitle configuration of the current media item.
            assertEquals(language, player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).language);
        }
    }

    @Test
    public void subtitleChosenFromTheListIsDownloadedAndLoaded() throws java.io.IOException {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "2", "Paper Lanterns", "paper-lanterns-1080.mp4", null, "0");
        // Opening the subtitle list needs a settle before its dialog can be read.
        screen.tap("subtitles_button");
        screen.settle(1000);
        ListView subtitles = ((AlertDialog) screen.dialog()).getListView();
        // The first of the two French rows: the copy SubtitleItem's 4-argument constructor makes.
        assertEquals("French", ((TextView) subtitles.getChildAt(2)).getText().toString());
        // Clicking with position and id 2 acts as a tap on that row.
        subtitles.performItemClick(subtitles.getChildAt(2), 2, 2);
        screen.settle(1500);
        // The pick is loaded 5 s after it was chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.settle(200);
        assertTrue(server.requests().toString(), server.requests().contains("GET /subs/paper-lanterns-fr.zip"));
        assertEquals("French", player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).language);
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        String cues = new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8);
        // The cues served for this download contain the zip's name, which shows that 1.srt now
        // holds the French file.
        assertTrue(cues, cues.contains("paper-lanterns-fr.zip"));
    }

    @Test
    public void chosenSpeedAppliesToThePlayer() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "1", "The Long Harbor", "long-harbor-720.mp4", null, "0");
        screen.tap("speed_button");
        screen.settle(300);
        ListView speeds = ((AlertDialog) screen.dialog()).getListView();
        // Row 4 of the speed list is 1.5x. No settle is needed because the click sets the speed at
        // once.
        speeds.performItemClick(speeds.getChildAt(4), 4, 4);
        assertEquals(1.5f, player.exoPlayer.getPlaybackParameters().speed, 0.001f);
        // The button's label is updated to show the chosen rate.
        assertEquals("Speed (1.5x)", ((TextView) screen.find("speed_button")).getText().toString());
    }

    @Test
    public void subtitlesTurnedOffInTheTrackChoice() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "1", "The Long Harbor", "long-harbor-360.mp4", null, "0");
        screen.settle(1000);
        screen.tap("tracks_button");
        screen.settle(300);
        ListView tracks = ((AlertDialog) screen.dialog()).getListView();
        // "Subtitles: off" is the last row, so its index is the item count minus one.
        int off = tracks.getCount() - 1;
        assertEquals("Subtitles: off", tracks.getItemAtPosition(off));
        tracks.performItemClick(tracks.getChildAt(off), off, off);
        // The track choice is applied when OK is tapped.
        screen.tap("OK");
        // Turning subtitles off disables the whole text track type in the track selection
        // parameters.
        assertTrue(player.exoPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
    }

    @Test
    public void chosenServerPlaysItsLink() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "2", "Paper Lanterns", "paper-lanterns-480.mp4", null, "0");
        screen.tap("servers_button");
        screen.settle(1000);
        ListView servers = ((AlertDialog) screen.dialog()).getListView();
        // Row 0 of Paper Lanterns' server list is its direct link, which plays in the same player
        // with no settle.
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        assertEquals(server.baseUrl() + "media/paper-lanterns.mp4", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void chosenEmbedServerOpensTheEmbedPage() {
        Screen screen = new Screen();
        play(screen, "2", "Paper Lanterns", "paper-lanterns-480.mp4", null, "0");
        screen.tap("servers_button");
        screen.settle(1000);
        screen.choose("Embed");
        screen.settle(500);
        // An embed server leaves the player for EmbedActivity and passes the link in its "link"
        // extra.
        assertEquals("com.cynotia.ui.player.activities.EmbedActivity", screen.current().getClass().getName());
        assertEquals(server.baseUrl() + "embed/paper-lanterns", screen.current().getIntent().getStringExtra("link"));
        // The embed page's web view uses BlockImagesWebViewClient.
        assertTrue(shadowOf((android.webkit.WebView) screen.find("webView")).getWebViewClient() instanceof BlockImagesWebViewClient);
    }

    /** A movie: its hosted server lists its qualities, and the chosen one plays. */
    @Test
    public void movieHostedServerPlaysTheChosenQuality() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "1", "The Long Harbor", "long-harbor-720.mp4", null, "0");
        screen.tap("servers_button");
        screen.settle(1000);
        screen.choose("Hosted");
        // Picking Hosted asks the resolver for qualities, and this settle lets the quality list
        // open before 480p is chosen.
        screen.settle(1000);
        screen.choose("480p");
        // The 480p file replaces the 720p one in the same player.
        assertEquals(server.baseUrl() + "media/long-harbor-480.mp4", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** A serie's episode: its hosted server lists its qualities, and the chosen one plays (QualityClickListener). */
    @Test
    public void episodeHostedServerPlaysTheChosenQuality() {
        // The default shared preferences file is named after the package plus "_preferences", so
        // the player reads autoplay_check from here.
        Context app = RuntimeEnvironment.getApplication();
        // The seeded clip ends at once: it stays on this episode.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("autoplay_check", false).commit();
        Screen screen = new Screen();
        play(screen, "10", "Quiet Valley", "quiet-valley-s2e1.mp4", 1003, "1");
        screen.tap("servers_button");
        screen.settle(1000);
        screen.choose("Hosted");
        screen.settle(1000);
        screen.choose("480p");
        screen.settle(1000);
        // The server's request log shows that the 480p episode file was fetched.
        assertTrue(server.requests().toString(), server.requests().contains("GET /media/quiet-valley-s2e1-480.mp4"));
    }

    /** An anime's episode: its hosted server's chosen quality plays (ServerClickListener). */
    @Test
    public void animeEpisodeHostedServerPlaysTheChosenQuality() {
        Screen screen = new Screen();
        // Episode 2001 of the anime Sky Foxes is played with type "anime".
        EasyPlexMainPlayer player = play(screen, "20", "Sky Foxes", "sky-foxes-e1.mp4", 2001, "anime");
        screen.tap("servers_button");
        screen.settle(1000);
        screen.choose("Hosted");
        screen.settle(1000);
        screen.choose("480p");
        assertEquals(server.baseUrl() + "media/sky-foxes-e1-480.mp4", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void episodeEmbedServerOpensTheEmbedPage() {
        Screen screen = new Screen();
        play(screen, "20", "Sky Foxes", "sky-foxes-e2.mp4", 2002, "anime");
        screen.tap("servers_button");
        screen.settle(1000);
        screen.choose("Embed");
        screen.settle(500);
        // The embed link is built from the episode's own path.
        assertEquals(server.baseUrl() + "embed/sky-foxes-e2", screen.current().getIntent().getStringExtra("link"));
    }

    @Test
    public void nextEpisodePlaysTheNextEpisodesLink() {
        Screen screen = new Screen();
        play(screen, "10", "Quiet Valley", "quiet-valley-s2e1.mp4", 1003, "1");
        // Lets the player load the serie's episodes before next is tapped.
        screen.settle(1500);
        screen.tap("next_button");
        screen.settle(1500);
        // Next fetched the following episode's file from the server.
        assertTrue(server.requests().toString(), server.requests().contains("GET /media/quiet-valley-s2e2.mp4"));
    }
}
