package com.cynotia;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.cynotia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A history entry replayed through its link's qualities into the player chooser or the Cast queue. */
public class HistoryReplayTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        // The app reads the settings when it is created, before each test: player type 1 (a movie's link) and the player
        // chooser setting (an episode's) offer the player chooser.
        server.setting("player_type", "1");
        server.setting("player_chooser", "1");
    }

    @AfterClass
    public static void restoreSettings() {
        server.setting("player_type", null);
        server.setting("player_chooser", null);
    }

    /** Plays a seeded title (a movie, "0", or an episode, "serie") for a moment, opens home and taps its history row. */
    private static Screen replayFromHistory(String id, String type, String file) {
        return Screen.replayFromHistory(id, "Direct", type, "Seeded", server.baseUrl() + "media/" + file);
    }

    @Test
    public void theChosenQualityGoesToWebVideoCasterOrToItsStorePage() {
        Screen screen = replayFromHistory("1", "0", "long-harbor-720.mp4");
        screen.choose("480p");
        // A device with a store and without Web Video Caster.
        Context app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", "Store");
        IntentFilter storeLinks = new IntentFilter(Intent.ACTION_VIEW);
        storeLinks.addCategory(Intent.CATEGORY_DEFAULT);
        storeLinks.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, storeLinks);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(screen.tap("webCast"));
        screen.settle(300);
        assertEquals(Uri.parse("market://details?id=com.instantbits.cast.webvideo"), screen.lastExternalIntent.getData());
    }

    @Test
    public void withACastDeviceConnectedTheChosenQualityIsPlayedNowOnIt() {
        SessionManager sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        sessions.startSession(new Intent());
        try {
            Screen screen = replayFromHistory("1", "0", "long-harbor-720.mp4");
            screen.choose("720p");
            Screen.chooseInPopup("Play now");
            assertEquals(server.baseUrl() + "media/long-harbor-720.mp4",
                    sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
            assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void aWatchedEpisodeIsReplayedFromItsFirstServerInTheQualityChosenWithVlc() {
        Screen screen = replayFromHistory("1001", "serie", "quiet-valley-s1e1-720.mp4");
        screen.choose("480p");
        assertTrue(screen.tap("vlc"));
        screen.settle(300);
        assertEquals("org.videolan.vlc", screen.lastExternalIntent.getPackage());
        assertEquals(Uri.parse(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4"), screen.lastExternalIntent.getData());
    }
}
