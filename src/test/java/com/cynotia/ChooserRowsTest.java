/*
 * Reaches the external player chooser from each screen that offers it, and checks that the
 * chooser's rows start their apps with the expected media URL. Each test gives
 * PlayChooserTest.eachRowStartsItsApp three things: a Runnable that leads from the current screen
 * to the chooser, the URL a row should hand over, and the rows to check (PLAYERS, or explicit
 * label and package pairs). The server settings that turn the chooser on are set before the class
 * and undone after it.
 */
package com.cynotia;

import android.view.View;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import analytics.AppUtils;
import settings.Settings;

import static com.cynotia.PlayChooserTest.PLAYERS;
import static com.cynotia.PlayChooserTest.eachRowStartsItsApp;
import static org.junit.Assert.assertTrue;

/** Each player chooser a user reaches hands the link to the app its row names (VLC, MX Player, Web Video Caster; ADM, 1DM). */
public class ChooserRowsTest extends Screen.LicensedTest {

    @BeforeClass
    public static void settings() {
        // Read when the app is created: a movie's link (player type 1), an episode's (player chooser), a latest
        // episode's page (stream mode 1) and home's latest episodes (external players) offer the player chooser.
        server.setting("player_type", "1");
        // With all four set, every entry point these tests use leads to the chooser instead of the
        // built-in player.
        server.setting("player_chooser", "1");
        server.setting("stream_mode", "1");
        server.setting("external_players", "1");
    }

    @AfterClass
    public static void restoreSettings() {
        // Passing null for each key undoes the four settings for the test classes that run
        // afterwards.
        server.setting("player_type", null);
        server.setting("player_chooser", null);
        server.setting("stream_mode", null);
        server.setting("external_players", null);
    }

    private static String media(String file) {
        // The concatenation expects baseUrl to end with a slash, giving base/media/file.
        return server.baseUrl() + "media/" + file;
    }

    @Test
    public void latestEpisodePage() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("Quiet Valley S1E1"));
        screen.settle(500);
        // Steps before the lambda run once. The lambda holds only the steps that lead from the
        // latest episode's page to the chooser.
        assertTrue(screen.tap("latest_episode_details"));
        screen.settle(500);
        eachRowStartsItsApp(screen, () -> {
            screen.tap("play_button");
            screen.settle(500);
            screen.tap("Hosted");
            screen.settle(1500);
            screen.choose("480p");
        }, media("quiet-valley-s1e1-480.mp4"), PLAYERS);
    }

    @Test
    public void homeLatestEpisode() {
        Screen screen = Screen.home();
        // Here the lambda starts from home itself, so every run taps the row again before playing.
        eachRowStartsItsApp(screen, () -> {
            screen.tap("Quiet Valley S1E1");
            screen.settle(500);
            screen.tap("latest_episode_play");
            screen.settle(1500);
            screen.choose("480p");
        }, media("quiet-valley-s1e1-480.mp4"), PLAYERS);
    }

    /** A premium one for a non-subscriber: after its rewarded ad, its qualities' chooser (PlayerChoiceClickListener). */
    @Test
    public void homeLatestPremiumEpisode() {
        Screen screen = Screen.home();
        // The home row's adapter is reached through the grandparent RecyclerView of the title
        // view. Each episode goes through a JsonObject so that premium can be set to 1, and is
        // written back at the same index so the next tap sees a premium episode.
        app.ui.handlers.CastController row = (app.ui.handlers.CastController) ((androidx.recyclerview.widget.RecyclerView) screen.find("Quiet Valley S1E1").getParent().getParent()).getAdapter();
        for (int i = 0; i < row.episodes.size(); i++) {
            com.google.gson.JsonObject episode = new Gson().toJsonTree(row.episodes.get(i)).getAsJsonObject();
            episode.addProperty("premium", 1);
            row.episodes.set(i, new Gson().fromJson(episode, com.cynotia.data.model.episode.LatestEpisodes.class));
        }
        eachRowStartsItsApp(screen, () -> {
            screen.tap("Quiet Valley S1E1");
            screen.settle(500);
            screen.tap("latest_episode_play");
            screen.settle(1000);
            screen.tap("view_watch_ads_to_play");
            // The 2000 ms settle after the ad button lets the rewarded ad's flow reach the quality
            // list before 480p is chosen.
            screen.settle(2000);
            screen.choose("480p");
        }, media("quiet-valley-s1e1-480.mp4"), PLAYERS);
    }

    @Test
    public void animeEpisode() {
        Screen screen = Screen.openFromHome("Sky Foxes");
        assertTrue(screen.tap("1 - The Den"));
        eachRowStartsItsApp(screen, () -> {
            screen.tap("play_button");
            screen.settle(1500);
            screen.choose("480p");
        }, media("sky-foxes-e1-480.mp4"), PLAYERS);
    }

    @Test
    public void animeEpisodeDownload() {
        Screen screen = Screen.openFromHome("Sky Foxes");
        assertTrue(screen.tap("1 - The Den"));
        // A download leads to download managers rather than players. The rows checked are
        // therefore two label and package pairs, not PLAYERS.
        eachRowStartsItsApp(screen, () -> {
            screen.tap("download_button");
            screen.settle(1500);
            screen.choose("Hosted");
            screen.settle(1500);
            screen.choose("480p");
        }, media("sky-foxes-e1-480.mp4"), new String[] {"withAdm", AppUtils.ADM}, new String[] {"with1DM", AppUtils.ONE_DM});
    }

    @Test
    public void serieEpisode() {
        Screen screen = SeriesTest.openSerie();
        ((SerieDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"player_type\":1,\"server_dialog\":1}", Settings.class));
        // The screen's settings were swapped just before for player type 1 with the server dialog
        // on, so tapping the episode first asks for a server.
        eachRowStartsItsApp(screen, () -> {
            screen.tap("E1: Arrival");
            screen.choose("Hosted");
            screen.settle(1500);
            screen.choose("480p");
        }, media("quiet-valley-s1e1-480.mp4"), PLAYERS);
        // The server list off (the settings the app was started with): a plain link's chooser, after the episode's rewarded ad, takes its first server.
        ((SerieDetailsActivity) screen.current()).settingsManager.setSettings(((SerieDetailsActivity) screen.current()).mediaRepository.apiService.getSettings(null).blockingFirst());
        ((SerieDetailsActivity) screen.current()).binding.seasonSpinner.setSelection(1);
        // The settle after the season change lets the second season's list load before the lambda
        // taps E2.
        screen.settle(500);
        eachRowStartsItsApp(screen, () -> {
            screen.tap("E2: Crossing");
            screen.tap("view_watch_ads_to_play");
            screen.settle(500);
        }, media("quiet-valley-s2e2.mp4"), PLAYERS);
    }

    @Test
    public void historyMovieAndEpisode() {
        // Each row holds a history id, its type and a file stem. The entry is seeded with the -720
        // link, while the chooser is checked against -480, the quality the lambda picks.
        for (String[] title : new String[][] {{"1", "0", "long-harbor"}, {"1001", "serie", "quiet-valley-s1e1"}}) {
            Screen screen = Screen.replayFromHistory(title[0], "Direct", title[1], "Seeded", media(title[2] + "-720.mp4"));
            eachRowStartsItsApp(screen, () -> {
                // The title is tapped only when no dialog is showing, so a dialog that is already
                // open is used rather than stacked.
                if (screen.dialog() == null) {
                    screen.tap("history_title");
                    screen.settle(1500);
                }
                screen.choose("480p");
            }, media(title[2] + "-480.mp4"), PLAYERS);
        }
        // An episode's row tapped while a Cast device is connected that leaves before the servers come: the chooser.
        Screen screen = Screen.replayFromHistory("1004", "Direct", "serie", "Quiet Valley", media("quiet-valley-s2e2.mp4"));
        // Going back closes what replayFromHistory left open, so the lambda starts from the
        // history list.
        screen.back();
        SessionManager sessions = CastContext.getSharedInstance(screen.current()).getSessionManager();
        eachRowStartsItsApp(screen, () -> {
            // The session starts before the click and ends right after it. The row therefore sees
            // a device when tapped but none when its servers arrive, and the chooser is the
            // expected outcome.
            sessions.startSession(null);
            ((View) screen.find("history_title").getParent().getParent()).performClick();
            sessions.endCurrentSession(true);
            screen.settle(1500);
        }, media("quiet-valley-s2e2.mp4"), PLAYERS);
    }

    @Test
    public void featuredSerie() {
        Screen screen = HandlersPlayTest.home();
        eachRowStartsItsApp(screen, () -> {
            // The play button is found inside the featured item for the serie and clicked
            // directly, without a text tap, and PlayChooserTest.pick then selects the quality.
            HandlersPlayTest.featured(screen, "Quiet Valley").findViewById(R.id.play_button).performClick();
            screen.settle(1500);
            PlayChooserTest.pick(screen, "480p");
        }, media("quiet-valley-s1e1-480.mp4"), PLAYERS);
    }
}
