package com.cynotia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The watch history on home ("continue watching"): a title watched is listed, a tap plays it again, remove takes it off. */
public class HistoryTest extends Screen.AppTest {

    /** Plays a seeded movie up to the position given, leaves the player and opens home. */
    private static Screen watchThenOpenHome(String id, String title, String file, int positionMillis) {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = screen.launch(Screen.player(id, "Direct", "0", title, server.baseUrl() + "media/" + file, null));
        screen.settle(1000);
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(positionMillis);
        screen.settle(300);
        screen.back();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        return screen;
    }

    @Test
    public void aWatchedTitleIsListedOnHomePlaysAgainOnATapAndLeavesWhenRemoved() {
        Screen screen = watchThenOpenHome("1", "The Long Harbor", "long-harbor-720.mp4", 12_000);
        assertTrue(screen.texts().toString(), screen.find("Continue watching") != null);
        assertEquals("The Long Harbor", ((TextView) screen.find("history_title")).getText().toString());

        // Without the server list (the settings' default) the first link, on a supported host, is resolved and the
        // quality chosen plays.
        assertTrue(screen.tap("history_title"));
        screen.settle(1500);
        ListView qualities = ((AlertDialog) screen.dialog()).getListView();
        qualities.performItemClick(qualities.getAdapter().getView(0, null, qualities), 0, 0);
        screen.settle(1500);
        assertEquals(EasyPlexMainPlayer.class, screen.current().getClass());
        PlaybackRequest again = PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
        assertEquals("The Long Harbor", again.title);
        assertTrue(again.videoUrl, again.videoUrl.contains("long-harbor"));

        // Removed after the confirm, the entry leaves the list (and the empty list leaves home).
        screen.back();
        screen.settle(1000);
        assertTrue(screen.tap("history_remove"));
        assertTrue(screen.tap("view_delete_from_history"));
        screen.settle(1000);
        assertNull(screen.find("history_title"));
    }

    @Test
    public void theSignedInUsersRowShowsHowFarTheTitleJustLeftWasWatched() {
        Screen.registered("Ria", "ria@example.com", "ria12345");
        Screen screen = watchThenOpenHome("1", "The Long Harbor", "long-harbor-720.mp4", 3_000);
        // As on a device, home is still started while the player opens and records the title, and stops after.
        Activity home = screen.current();
        EasyPlexMainPlayer player = screen.launch(Screen.player("1", "Direct", "0", "The Long Harbor", server.baseUrl() + "media/long-harbor-720.mp4", null));
        screen.settle(1000);
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performStop", ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "player"));
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(12_000);
        screen.settle(300);
        screen.back();
        screen.settle(1000);
        // Back on home, 12 s of the stand-in's 30 s clip: the bar stands at 40 and the label tells the time left.
        assertEquals(View.VISIBLE, screen.find("history_title").getRootView().findViewById(R.id.history_progress).getVisibility());
        assertEquals(40, ((ProgressBar) screen.find("history_progress_bar")).getProgress());
    }

    @Test
    public void withForcedLoginTheRowsGateAsksASignedOutUserToLogInFirst() {
        Screen screen = watchThenOpenHome("1", "The Long Harbor", "long-harbor-720.mp4", 3_000);
        server.setting("force_login", "1");
        try {
            // The app has read its settings when it was created: read them again, as the start does.
            injection2.CommentFragment component = injection2.CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication());
            component.settingsManagerProvider.get().setSettings(component.apiServiceProvider.get().getSettings(null).blockingFirst());
            assertTrue(screen.tap("history_title"));
            screen.settle(1500);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_must_be_logged_in_to_download_the_stream), ShadowToast.getTextOfLatestToast());
            assertNull(screen.dialog());
        } finally {
            server.setting("force_login", null);
        }
    }

    @Test
    public void aPremiumTitleIsNotReplayedForAUserWithoutASubscription() {
        Screen screen = watchThenOpenHome("2", "Paper Lanterns", "paper-lanterns-360.mp4", 3_000);
        assertTrue(screen.tap("history_title"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find(RuntimeEnvironment.getApplication().getString(R.string.dialog_premium_title)) != null);
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
    }

    /** An episode played from home's Latest Episodes: its row replays that episode, and keeps the serie's premium flag for the row's gate. */
    @Test
    public void anEpisodeFromHomesLatestEpisodesIsReplayedAndAPremiumOneAsksForASubscription() throws Exception {
        String link = server.baseUrl() + "media/quiet-valley-s2e2.mp4";
        Screen screen = Screen.home();
        assertTrue(screen.tap("Quiet Valley S2E2"));
        assertTrue(screen.tap("latest_episode_play"));
        screen.settle(1000);
        screen.back();
        screen.settle(1500);
        assertTrue(screen.tap("history_title"));
        screen.settle(1500);
        PlaybackRequest again = PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
        assertEquals(link, again.videoUrl);
        assertEquals("1004", again.mediaId);
        screen.back();
        screen.settle(500);

        // The same episode of a premium serie, played after its ad by a user without a subscription.
        app.ui.handlers.CastController row = (app.ui.handlers.CastController) ((androidx.recyclerview.widget.RecyclerView) screen.find("Quiet Valley S2E2").getParent().getParent()).getAdapter();
        java.lang.reflect.Field premium = com.cynotia.data.model.episode.LatestEpisodes.class.getDeclaredField("premium");
        premium.setAccessible(true);
        for (com.cynotia.data.model.episode.LatestEpisodes episode : row.episodes) premium.set(episode, 1);
        assertTrue(screen.tap("Quiet Valley S2E2"));
        assertTrue(screen.tap("latest_episode_play"));
        screen.settle(500);
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(1000);
        screen.back();
        screen.settle(1500);
        assertTrue(screen.tap("history_title"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find(RuntimeEnvironment.getApplication().getString(R.string.dialog_premium_title)) != null);
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
        screen.dialog().dismiss();
        // A subscriber's tap plays it.
        Screen.signedIn("sam@example.com", "member123");
        assertTrue(screen.tap("history_title"));
        screen.settle(1500);
        assertEquals(link, PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key")).videoUrl);
    }
}
