/*
 * Drives the movie details screen under Robolectric, from the play button to whatever each server
 * choice starts. Each test opens a seeded title with Screen.openMovie, and some tests change the
 * activity's appConfig settings before tapping play. The test then checks the dialog, the started
 * intent, the cast session or the embed screen that results. Calls to settle and to the main
 * looper's idleFor move the test clock forward, so posted work such as the resolver's reply or the
 * pre-roll timer runs before the assertions. Expected links are built from the inherited server's
 * baseUrl.
 */
package com.cynotia;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EmbedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.media.playback.PlaybackRequest;
import java.time.Duration;
import com.google.gson.Gson;
import settings.Settings;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The movie's play gate, its web pre-roll and rewarded ad, the server list, the resolver's qualities and the player. */
public class PlayTest extends Screen.AppTest {

    @Test
    public void premiumTitleAsksToSubscribeAndPlaysOnlyAfterTheRewardedAdOfTheSettingsNetwork() {
        // Movie 2 is gated. Tapping play shows the watch-ads view rather than the server list.
        Screen screen = Screen.openMovie("2");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        // These settings are changed on the live activity after it opened, so they take effect
        // only because they are read when play is tapped. The network and reward id pick which
        // rewarded ad is shown.
        activity.appConfig.getSettings().setDefaultNetwork("UnityAds");
        activity.appConfig.getSettings().setUnityRewardId("unity-reward");
        assertTrue(screen.tap("play_button"));
        assertTrue(screen.find("view_watch_ads_to_play") != null);
        assertTrue(screen.tap("view_watch_ads_to_play"));
        // Gives the rewarded flow time to finish and open the server list before the dialog is
        // read.
        screen.settle(500);
        ListView servers = ((AlertDialog) screen.dialog()).getListView();
        // A server list whose first row is "Direct" shows that the title went on past the ad gate.
        assertEquals("Direct", servers.getAdapter().getItem(0).toString());
    }

    @Test
    public void hostedLinkIsResolvedAndItsChosenQualityPlaysInTheAppsPlayer() {
        Screen screen = Screen.openMovie("1");
        assertTrue(screen.tap("play_button"));
        screen.choose("Hosted");
        // Lets the hosted link's resolver reply and the quality list open before 480p is picked.
        screen.settle(1500);
        screen.choose("480p");
        // getNextStartedActivity returns the latest started intent not yet read, which here is the
        // player that the 480p pick launched.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        // The intent carries only a key. PlaybackRequest.get looks the full request up by that
        // key, and its videoUrl is the 480p file.
        assertEquals(server.baseUrl() + "media/long-harbor-480.mp4", PlaybackRequest.get(player.getStringExtra("easyplex_media_key")).videoUrl);
    }

    @Test
    public void withACastDeviceConnectedTheChosenQualityPlaysOnIt() {
        // Starting a session on the shared CastContext before the movie opens makes a device count
        // as connected. Picking a quality then leads to the cast popup rather than the local
        // player.
        SessionManager sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        sessions.startSession(new Intent());
        try {
            Screen screen = Screen.openMovie("1");
            assertTrue(screen.tap("play_button"));
            screen.choose("Hosted");
            screen.settle(1500);
            screen.choose("720p");
            // "Play now" sends the chosen quality to the cast session's remote media client.
            Screen.chooseInPopup("Play now");
            assertEquals(server.baseUrl() + "media/long-harbor-720.mp4",
                    sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
        } finally {
            // Ending the session in finally means a failed assertion cannot leave the shared
            // CastContext connected for later tests.
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void embedLinkOpensTheEmbedScreenOnThatLink() {
        Screen screen = Screen.openMovie("1");
        assertTrue(screen.tap("play_button"));
        screen.choose("Embed");
        // Lets EmbedActivity start so that screen.current() returns it.
        screen.settle(500);
        assertEquals(server.baseUrl() + "embed/long-harbor", ((EmbedActivity) screen.current()).url);
    }

    @Test
    public void webPreRollShowsTheSettingsPageForTenSecondsBeforeTheServerList() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        // Replaces the whole Settings object with one parsed from JSON in which only webview_ads
        // is set.
        activity.appConfig.setSettings(new Gson().fromJson("{\"webview_ads\":1}", Settings.class));
        assertTrue(screen.tap("play_button"));
        screen.settle(500);
        WebView page = (WebView) screen.find("webViewVideoBeforeAds");
        // The pre-roll's web view is loaded from the server's webview path.
        assertEquals(server.baseUrl() + "webview", shadowOf(page).getLastLoadedUrl());
        // The dialog on screen is not an AlertDialog, so it is the pre-roll and not yet the server
        // list.
        assertTrue(screen.dialog() != null && !(screen.dialog() instanceof AlertDialog));
        // Moving the main looper on ten seconds runs out the pre-roll's timer. The server list
        // then appears, with Hosted as the first row for movie 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Hosted", ((AlertDialog) screen.dialog()).getListView().getAdapter().getItem(0).toString());
    }

    @Test
    public void admobRewardedAdWithAnEmptyUnitIdIsNeverReadySoTheTitleDoesNotPlay() {
        Screen screen = Screen.openMovie("2");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        // Admob is made the default network, with an empty reward unit id.
        activity.appConfig.setSettings(new Gson().fromJson("{\"default_network\":\"Admob\",\"admob_reward_unit_id\":\"\"}", Settings.class));
        // Clearing rewardedAd and loading again makes the load use the new settings rather than
        // keep an ad loaded when the screen opened.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
        screen.settle(200);
        assertTrue(screen.tap("play_button"));
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(500);
        // The toast and the absence of any dialog show that play stayed blocked and no server list
        // opened.
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.dialog() == null);
    }
}
