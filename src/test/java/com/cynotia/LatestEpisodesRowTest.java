/*
 * Drives home's latest-episodes row and its "more" grid through Screen and checks where each tap
 * leads: a download intent, a Cast queue item, the player, or an embed page given its address as
 * the "link" extra. The first test runs one screen through many taps, each started again from home
 * after back(). It forces the premium flag onto the row adapter's episodes by reflection, so the
 * non-premium checks must run before that. The played address is read from PlaybackRequest through
 * the intent's easyplex_media_key extra.
 */
package com.cynotia;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.media.playback.PlaybackRequest;
import app.ui.handlers.CastController;
import app.ui.handlers.CastQueueHost;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home latest-episodes row (CastController's dialog) and grid (its "more" button: CastQueueHost's play gate). */
public class LatestEpisodesRowTest extends Screen.LicensedTest {

    @Test
    public void latestEpisodeDialogDownloadsCastsToTheQueueListsAHostsQualitiesAndPlaysAPremiumOneAfterTheAdAndAnEmbedOneOpensTheEmbedPage() throws Exception {
        Screen screen = Screen.home();
        String link = server.baseUrl() + "media/quiet-valley-s2e2.mp4";
        assertTrue(screen.tap("Quiet Valley S2E2"));
        assertTrue(screen.tap("latest_episode_download"));
        assertEquals(link, screen.lastExternalIntent.getDataString());
        // The download leaves no dialog open, so the next tap starts again from the row.
        assertEquals(null, screen.dialog());

        SessionManager sessions = CastContext.getSharedInstance(screen.current()).getSessionManager();
        // With a Cast session started, the cast button offers the queue popup; the session is
        // ended once the queued content id is checked, and settle(0) runs the pending work before
        // the next tap.
        sessions.startSession(null);
        assertTrue(screen.tap("Quiet Valley S2E2"));
        assertTrue(screen.tap("latest_episode_cast"));
        Screen.chooseInPopup("Play now");
        assertEquals(link, sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
        sessions.endCurrentSession(true);
        screen.settle(0);

        assertTrue(screen.tap("Quiet Valley S1E1"));
        assertTrue(screen.tap("latest_episode_play"));
        screen.settle(1500);
        // S1E1's link is resolved into qualities, and the 480p choice decides which file the
        // player gets.
        screen.choose("480p");
        screen.settle(500);
        assertEquals(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4", PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key")).videoUrl);
        screen.back();
        String embed = server.baseUrl() + "embed/quiet-valley-s1e2";
        assertTrue(screen.tap("Quiet Valley S1E2"));
        assertTrue(screen.tap("latest_episode_play"));
        screen.settle(500);
        // S1E2 has an embed link: the page opened carries it as the "link" extra and not as a
        // PlaybackRequest.
        assertEquals(embed, screen.current().getIntent().getStringExtra("link"));
        screen.back();

        CastController row = (CastController) ((RecyclerView) screen.find("Quiet Valley S2E2").getParent().getParent()).getAdapter();
        java.lang.reflect.Field premium = LatestEpisodes.class.getDeclaredField("premium");
        premium.setAccessible(true);
        // Every episode in the adapter's list becomes premium from here on, S1E2 included, which
        // is why these checks come last.
        for (LatestEpisodes episode : row.episodes) premium.set(episode, 1);
        assertTrue(screen.tap("Quiet Valley S2E2"));
        assertTrue(screen.tap("latest_episode_play"));
        // Go pro leads to SettingsActivity and plays nothing.
        assertTrue(screen.tap("text_view_go_pro"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.settings.SettingsActivity", screen.current().getClass().getName());
        screen.back();
        assertTrue(screen.tap("Quiet Valley S2E2"));
        assertTrue(screen.tap("latest_episode_play"));
        screen.settle(500);
        // Watching the ad unlocks the premium episode: S2E2 then plays its direct link, and S1E2
        // below opens its embed page.
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(1000);
        assertEquals(link, PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key")).videoUrl);
        screen.back();
        assertTrue(screen.tap("Quiet Valley S1E2"));
        assertTrue(screen.tap("latest_episode_play"));
        screen.settle(500);
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(1000);
        assertEquals(embed, screen.current().getIntent().getStringExtra("link"));
    }

    @Test
    public void latestEpisodeInTheGridPlaysItsFirstServerAndAnEmbedOneOpensTheEmbedPage() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("latest_episodes_more"));
        screen.settle(1000);
        assertTrue(screen.tap("Quiet Valley S2E2"));
        screen.settle(1000);
        // From the grid, the tap goes straight to the player with the first server's address, with
        // no quality to choose.
        Intent player = screen.current().getIntent();
        assertEquals(server.baseUrl() + "media/quiet-valley-s2e2.mp4", PlaybackRequest.get(player.getStringExtra("easyplex_media_key")).videoUrl);

        screen.back();
        assertTrue(screen.tap("Quiet Valley S1E2"));
        screen.settle(1000);
        Intent embed = screen.current().getIntent();
        assertEquals(server.baseUrl() + "embed/quiet-valley-s1e2", embed.getStringExtra("link"));
    }

    @Test
    public void signedOutTapIsStoppedWhenTheSettingsForceSignIn() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("latest_episodes_more"));
        screen.settle(1000);
        CastQueueHost grid = (CastQueueHost) ((RecyclerView) screen.find("rv_movies_genres")).getAdapter();
        // force_login is set on the settings the grid adapter itself reads, so the gate sees it at
        // once and nothing on the server has to be restored.
        grid.settingsRepository.setSettings(new Gson().fromJson("{\"force_login\":1}", Settings.class));
        Activity home = screen.current();
        assertTrue(screen.tap("Quiet Valley S2E2"));
        screen.settle(1000);
        // The gate leaves the user on the same activity and explains why with a toast.
        assertEquals(home, screen.current());
        assertEquals(home.getString(R.string.you_must_be_logged_in_to_watch_the_stream), ShadowToast.getTextOfLatestToast());
    }
}
