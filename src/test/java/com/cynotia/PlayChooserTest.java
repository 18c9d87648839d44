/*
 * Checks the server and quality lists that a featured title, a history row or a details screen
 * open, and where each pick leads. The class turns the server_dialog setting on once for all tests
 * and clears it afterwards. pick finds a row by its text in whatever dialog is showing and clicks
 * it. A server pick is followed by a quality pick, and the result is read back as a
 * PlaybackRequest through the key in the player's intent, or as the link extra of the embed page.
 * eachRowStartsItsApp repeats an opener runnable per outside-player row and checks the external
 * intent each one fires.
 */
package com.cynotia;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;

import analytics.AppUtils;
import app.media.playback.PlaybackRequest;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A featured title's and a history title's server list (TrailerDialogListener) and a title's download-link rows (AdRequestHolder). */
public class PlayChooserTest extends Screen.AppTest {

    /**
     * Runs once before any test in the class, so every test sees the server list dialog enabled.
     */
    @BeforeClass
    public static void settings() {
        server.setting("server_dialog", "1");
    }

    @AfterClass
    public static void restoreSettings() {
        // Passing null removes the setting again, so later test classes start without it.
        server.setting("server_dialog", null);
    }

    /** Plays The Long Harbor for a moment, opens home, taps its history row and picks a server from its list. */
    private static Screen pickServerFromHistory(String serverName) {
        // Seeds a history entry playing the 720 file; the tests then expect the 480 variant after
        // picking a quality.
        Screen screen = Screen.replayFromHistory("1", "Hosted", "0", "The Long Harbor", server.baseUrl() + "media/long-harbor-720.mp4");
        pick(screen, serverName);
        return screen;
    }

    /**
     * Used by other test classes too, hence package-private and static.
     */
    static void pick(Screen screen, String item) {
        android.app.Dialog dialog = screen.dialog();
        // screen.dialog() returns a plain android.app.Dialog, so both the androidx and the
        // framework AlertDialog are handled to reach the list.
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are compared by toString(). Every matching row is clicked; if none match,
            // nothing is clicked and the caller's later assertion fails.
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                // The position is passed as both position and id; no view is supplied.
                list.performItemClick(null, i, i);
            }
        }
        // Settles after the click so the next dialog or activity is in place before the caller
        // looks.
        screen.settle(1500);
    }

    @Test
    public void aHostedServerFromTheHistoryListIsResolvedAndTheQualityChosenPlays() {
        Screen screen = pickServerFromHistory("Hosted");
        pick(screen, "480p");
        assertEquals(EasyPlexMainPlayer.class, screen.current().getClass());
        // The player's intent carries only a key; the request with the resolved URL is fetched by
        // it.
        PlaybackRequest request = PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
        // Picking 480p swaps long-harbor-720 for long-harbor-480 in the URL.
        assertEquals(server.baseUrl() + "media/long-harbor-480.mp4", request.videoUrl);
    }

    @Test
    public void anEmbedServerFromTheHistoryListOpensTheEmbedPage() {
        Screen screen = pickServerFromHistory("Embed");
        assertEquals(EmbedActivity.class, screen.current().getClass());
        // An embed server bypasses the quality list and hands its page URL to EmbedActivity as the
        // link extra.
        assertEquals(server.baseUrl() + "embed/long-harbor", screen.current().getIntent().getStringExtra("link"));
    }

    @Test
    public void aWatchedEpisodesServersAreListedAndTheQualityChosenOfThePickPlays() {
        // An episode id with type "serie" goes through the same server then quality path as a
        // movie.
        Screen screen = Screen.replayFromHistory("1001", "Hosted", "serie", "Quiet Valley", server.baseUrl() + "media/quiet-valley-s1e1-720.mp4");
        pick(screen, "Hosted");
        pick(screen, "480p");
        PlaybackRequest request = PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
        assertEquals(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4", request.videoUrl);
    }

    /** A featured serie's or anime's play button offers its first episode's servers; the hosted one's quality plays. */
    @Test
    public void featuredSerieAndAnimePlayTheQualityChosenOfTheirFirstEpisodesServer() {
        // The anime's request names its episode: the next one (an embed) would follow when the short placeholder ends.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Committed before the loop, so both iterations' home screens read it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("autoplay_check", false).commit();
        // Each pair is a featured title and its first episode's file stem; e.g. Sky Foxes must end
        // at media/sky-foxes-e1-480.mp4.
        for (String[] title : new String[][] {{"Quiet Valley", "quiet-valley-s1e1"}, {"Sky Foxes", "sky-foxes-e1"}}) {
            // A fresh home screen per title, so the second run starts from home rather than the
            // first player.
            Screen screen = HandlersPlayTest.home();
            HandlersPlayTest.featured(screen, title[0]).findViewById(R.id.play_button).performClick();
            screen.settle(1500);
            pick(screen, "Hosted");
            pick(screen, "480p");
            assertEquals(screen.describe(), EasyPlexMainPlayer.class, screen.current().getClass());
            assertEquals(server.baseUrl() + "media/" + title[1] + "-480.mp4",
                    PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key")).videoUrl);
        }
    }

    @Test
    public void aFeaturedMoviesEmbedServerOpensTheEmbedPage() {
        Screen screen = HandlersPlayTest.home();
        HandlersPlayTest.featured(screen, "The Long Harbor").findViewById(R.id.play_button).performClick();
        screen.settle(1500);
        pick(screen, "Embed");
        assertEquals(screen.describe(), EmbedActivity.class, screen.current().getClass());
        assertEquals(server.baseUrl() + "embed/long-harbor", screen.current().getIntent().getStringExtra("link"));
    }

    @Test
    public void withoutDownloadOptionsTappingADownloadLinkDownloadsItInTheApp() {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("The Long Harbor");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        // The settings are round-tripped through a Gson JSON tree so that only download_options
        // changes and every other field is carried over.
        JsonObject settings = new Gson().toJsonTree(activity.appConfig.getSettings()).getAsJsonObject();
        settings.addProperty("download_options", 0);
        activity.appConfig.setSettings(new Gson().fromJson(settings, Settings.class));
        assertTrue(screen.tap("download_button"));
        assertTrue(screen.tap("Direct"));
        screen.settle(2000);
        // The expected file is the title without spaces under downloads/ in the app's external
        // files directory; a non-zero length shows bytes were written.
        assertTrue(new File(activity.getExternalFilesDir(null), "downloads/TheLongHarbor.mp4").length() > 0);
    }

    /** With the player chooser on, a history title's server list (TrailerDialogListener) leads to it: each outside player's row starts that app. */
    @Test
    public void theHistoryServerListsPlayerChooserStartsTheAppEachRowNames() {
        Screen screen = Screen.replayFromHistory("1", "Hosted", "0", "The Long Harbor", server.baseUrl() + "media/long-harbor-720.mp4");
        app.session.AppSession session = injection2.CommentFragment.of((EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication()).settingsManagerProvider.get();
        // The same JSON round-trip as above, this time setting player_mode to 1 on the app
        // session.
        JsonObject settings = new Gson().toJsonTree(session.getSettings()).getAsJsonObject();
        settings.addProperty("player_mode", 1);
        session.setSettings(new Gson().fromJson(settings, Settings.class));
        // The opener reopens the history server list only when no dialog is showing, then picks
        // Hosted and 480p, so each row is tried from a freshly opened chooser.
        eachRowStartsItsApp(screen, () -> {
            if (screen.dialog() == null) {
                screen.tap("history_title");
                screen.settle(1500);
            }
            pick(screen, "Hosted");
            pick(screen, "480p");
        }, server.baseUrl() + "media/long-harbor-480.mp4", PLAYERS);
    }

    /** A player chooser's outside players' rows and the apps they name. */
    static final String[][] PLAYERS = {{"vlc", AppUtils.VLC}, {"mxPlayer", AppUtils.MX_PLAYER}, {"webCast", AppUtils.WEB_VIDEO_CASTER}};

    /** For each row: opens the chooser ({@code open}), taps the row and checks that it starts the app it names with the link. */
    static void eachRowStartsItsApp(Screen screen, Runnable open, String link, String[]... rows) {
        for (String[] row : rows) {
            open.run();
            // Cleared before each tap, so an intent from the previous row cannot satisfy this
            // row's check.
            screen.lastExternalIntent = null;
            assertTrue(row[0] + "\n" + screen.describe(), screen.tap(row[0]));
            screen.settle(300);
            // Null-checked here, so a row that starts nothing fails with a message instead of a
            // NullPointerException.
            assertEquals(row[0] + "\n" + screen.describe(), row[1], screen.lastExternalIntent == null ? null : screen.lastExternalIntent.getPackage());
            assertEquals(row[0], link, screen.lastExternalIntent.getDataString());
        }
    }

    /** A subscriber-only movie after its rewarded ad: its Direct link's player chooser hands it to VLC, MX Player and Web Video Caster. */
    @Test
    public void theMoviesPlayerChooserHandsTheLinkToEachOutsidePlayer() {
        // The same three players as PLAYERS, but with the packages written out as literals.
        for (String[] player : new String[][] {{"vlc", "org.videolan.vlc"}, {"mxPlayer", "com.mxtech.videoplayer.ad"}, {"webCast", "com.instantbits.cast.webvideo"}}) {
            Screen screen = Screen.openMovie("2");
            MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
            // These switch the ad network to UnityAds with a reward id, so the play button offers
            // the rewarded ad before the link.
            activity.appConfig.getSettings().setDefaultNetwork("UnityAds");
            activity.appConfig.getSettings().setUnityRewardId("unity-reward");
            // playerChooser is set by reflection, directly on the settings object the activity
            // holds.
            org.robolectric.util.ReflectionHelpers.setField(activity.appConfig.getSettings(), "playerChooser", 1);
            if (player[0].equals("vlc")) { // another movie opened from the cast page, then left: VLC names the one played
                assertTrue(screen.tap("Mira Castell"));
                screen.settle(1500);
                assertTrue(screen.tap("The Long Harbor"));
                screen.settle(1500);
                screen.back();
                // Two backs leave the other movie and the cast page, returning to Paper Lanterns,
                // whose link must be the one handed out.
                screen.back();
                screen.settle(300);
            }
            assertTrue(screen.tap("play_button"));
            assertTrue(screen.tap("view_watch_ads_to_play"));
            screen.settle(500);
            screen.choose("Direct");
            assertTrue(screen.tap(player[0]));
            screen.settle(300);
            assertEquals(player[1], screen.lastExternalIntent.getPackage());
            assertEquals(server.baseUrl() + "media/paper-lanterns.mp4", screen.lastExternalIntent.getDataString());
            // Only the VLC row is checked for the title extra.
            if (player[0].equals("vlc")) assertEquals("Paper Lanterns", screen.lastExternalIntent.getStringExtra("title"));
        }
    }
}
