package com.cynotia;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.media.playback.PlaybackRequest;
import app.ui.handlers.CastQueueHost;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home latest-episodes grid (its "more" button): a tap goes through CastQueueHost's play gate to the episode's server. */
public class LatestEpisodesRowTest extends Screen.LicensedTest {

    @Test
    public void latestEpisodeInTheGridPlaysItsFirstServerAndAnEmbedOneOpensTheEmbedPage() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("latest_episodes_more"));
        screen.settle(1000);
        assertTrue(screen.tap("Quiet Valley S2E2"));
        screen.settle(1000);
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
        grid.settingsRepository.setSettings(new Gson().fromJson("{\"force_login\":1}", Settings.class));
        Activity home = screen.current();
        assertTrue(screen.tap("Quiet Valley S2E2"));
        screen.settle(1000);
        assertEquals(home, screen.current());
        assertEquals(home.getString(R.string.you_must_be_logged_in_to_watch_the_stream), ShadowToast.getTextOfLatestToast());
    }
}
