/*
 * Drives a serie's episode playback and download paths against the test server, opening the seeded
 * serie through SeriesTest.openSerie or the home tab's latest-episode cards. Most tests follow one
 * chain: tap an episode or play button, pick a server, settle while the resolver's qualities load,
 * choose a quality, then read the started player intent. That intent carries only
 * easyplex_media_key, which PlaybackRequest.get turns back into the URL, title and episode id
 * handed to the player. Settings are swapped mid-test by parsing a JSON fragment into Settings and
 * passing it to the activity's settingsManager, before the tap that reads them. Other tests cover
 * the premium, rewarded-ad, web pre-roll and cast gates.
 */
package com.cynotia;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;

import app.media.playback.PlaybackRequest;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A serie's episodes: the row's play gate, the latest episode's page, the servers, the resolver's qualities, the player; the download. */
public class SeriesPlayTest extends Screen.LicensedTest {

    /** With the server dialog off (the seed's setting), the episode's first server is resolved at once (QualityResultCallback). */
    @Test
    public void episodeTappedPlaysTheChosenQualityOfItsHostedServerInTheAppsPlayer() {
        // The seed's server dialog is off, so tapping the row goes straight to the first server's
        // quality list with no server choice.
        Screen screen = SeriesTest.openSerie();
        assertTrue(screen.tap("E1: Arrival"));
        screen.settle(1500);
        // The player launch is read from the application's queue of started activities rather than
        // from the screen.
        screen.choose("480p");
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        PlaybackRequest request = PlaybackRequest.get(player.getStringExtra("easyplex_media_key"));
        assertEquals(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4", request.videoUrl);
        // The title joins the serie name, the season padded to two digits with the episode number
        // unpadded, and the episode name: S01E1.
        assertEquals("Quiet Valley : S01E1 : Arrival", request.title);
    }

    /** S1E1 left part-way in the app's player shows the resume button, which replays it as the episode from where it was left: its hosted server resolved (QualitySelectCallback), the quality chosen played (ServerSelectDialogListener); the button stays. */
    @Test
    public void resumeButtonPlaysTheQualityChosenOfTheHistorysEpisode() {
        Screen screen = SeriesTest.openSerie();
        assertTrue(screen.tap("E1: Arrival"));
        screen.settle(1500);
        screen.choose("480p");
        // At its end the player goes on to S1E2, which opens on its embed page.
        for (int i = 0; i < 20 && !(screen.current() instanceof EmbedActivity); i++) {
            screen.settle(500);
        }
        // Leaving the embed page returns to S1E1's player, which is paused at 12 seconds and then
        // left, so that position is what resume must restore.
        screen.back();
        EasyPlexMainPlayer played = (EasyPlexMainPlayer) screen.current();
        played.exoPlayer.pause();
        played.exoPlayer.seekTo(12_000);
        screen.back();
        screen.settle(500);
        // The resume button is labelled with the season and episode of the last watched entry.
        assertTrue(screen.texts().toString(), screen.tap("Resume S1E1"));
        screen.settle(1500);
        screen.choose("480p");
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlaybackRequest request = PlaybackRequest.get(player.getStringExtra("easyplex_media_key"));
        assertEquals(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4", request.videoUrl);
        // 1001 is S1E1's episode id, the same id the premium test seeds into history and resume.
        assertEquals(Integer.valueOf(1001), request.episodeId);
        // Created only: the position the player was asked to start from; its history row is the episode's again.
        EasyPlexMainPlayer resumed = Robolectric.buildActivity(EasyPlexMainPlayer.class, player).create().get();
        // 12 000 ms is where the first play was paused, so the position carried through the resume
        // path.
        assertEquals(12_000, resumed.exoPlayer.getContentPosition());
        resumed.exoPlayer.stop();
        screen.settle(500);
        // After the resumed player is stopped and the looper settled, the details screen still
        // offers resume for S1E1.
        assertNotNull(screen.describe(), screen.find("Resume S1E1"));
    }

    /** The resume button's gate (MediaClickListener) on a premium serie: premium required without a subscription; a subscriber gets the episode's qualities. */
    @Test
    public void resumeButtonOfAPremiumSerieNeedsASubscription() {
        // History and resume rows are seeded through the app's repository instead of by playing,
        // so the resume button is there as soon as the serie opens.
        repository.ApiRepository repository = injection2.CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).mediaRepositoryProvider.get();
        History history = new History("10", "1001", null, "Quiet Valley", null, null);
        history.type = "1";
        history.season = 1;
        history.episodeNumber = 1;
        repository.historyDao.insert(history);
        // A resume point at 12 of 30 seconds for episode 1001.
        repository.resumeDao.save(new Resume("1001", 12_000, 30_000, null, ""));
        Screen screen = SeriesTest.openSerie();
        // The premium flag is set by reflection on the already loaded media, so only the gate run
        // on the tap sees it.
        ReflectionHelpers.setField(((SerieDetailsActivity) screen.current()).media, "premium", 1);
        assertTrue(screen.texts().toString(), screen.tap("Resume S1E1"));
        screen.settle(500);
        assertNotNull(screen.describe(), screen.find("This content is for subscribers. Subscribe to watch it."));
        screen.dialog().dismiss();
        // Signed in as a subscriber, the same tap passes the gate and lists the episode's
        // qualities.
        Screen.signedIn("sam@example.com", "member123");
        assertTrue(screen.tap("Resume S1E1"));
        screen.settle(1500);
        assertNotNull(screen.describe(), screen.find("480p"));
    }

    @Test
    public void withACastDeviceConnectedTheEpisodesChosenQualityPlaysOnIt() {
        // The cast session is started before the serie opens and ended in the finally block, so a
        // failed assertion leaves no session open for later tests.
        SessionManager sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        sessions.startSession(new Intent());
        try {
            Screen screen = SeriesTest.openSerie();
            ((SerieDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"server_dialog\":1}", Settings.class));
            assertTrue(screen.tap("E1: Arrival"));
            screen.choose("Hosted");
            screen.settle(1500);
            screen.choose("720p");
            // With a session connected, choosing a quality raises a popup; Play now sends the
            // media to the remote client, whose content id is the resolved 720p URL.
            Screen.chooseInPopup("Play now");
            assertEquals(server.baseUrl() + "media/quiet-valley-s1e1-720.mp4",
                    sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
        } finally {
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void premiumOnlyDownloadsAreRefusedToAnAccountWithoutSubscription() {
        Screen screen = SeriesTest.openSerie();
        ((SerieDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"download_access\":\"PremuimOnly\"}", Settings.class));
        assertTrue(screen.tap("episode_download"));
        assertEquals(null, screen.find("Hosted"));
        assertTrue(screen.texts().toString(), screen.find("This content is for subscribers. Subscribe to watch it.") != null);
    }

    @Test
    public void adsUnlockDownloadsSubscribeOpensTheSettings() {
        Screen screen = SeriesTest.openSerie();
        ((SerieDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"download_access\":\"WithAdsUnlock\",\"separate_download_links\":1}", Settings.class));
        assertTrue(screen.tap("episode_download"));
        assertTrue(screen.tap("text_view_go_pro"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.settings.SettingsActivity", screen.current().getClass().getName());
    }

    @Test
    public void adsUnlockEpisodePlaysOnlyAfterTheRewardedAd() {
        Screen screen = SeriesTest.openSerie();
        ((SerieDetailsActivity) screen.current()).binding.seasonSpinner.setSelection(1);
        screen.settle(500);
        assertTrue(screen.tap("E2: Crossing"));
        // After the rewarded ad the player opens at once, so its intent is read from the current
        // activity.
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(500);
        Intent player = screen.current().getIntent();
        assertEquals(server.baseUrl() + "media/quiet-valley-s2e2.mp4", PlaybackRequest.get(player.getStringExtra("easyplex_media_key")).videoUrl);
    }

    @Test
    public void episodeDownloadGoesThroughTheResolvedQualityToTheAppsDownloadManager() {
        Screen screen = SeriesTest.openSerie();
        assertTrue(screen.tap("episode_download"));
        screen.choose("Hosted");
        screen.settle(1500);
        screen.choose("720p");
        // withApp chooses the app's own download manager; its confirm dialog names the file from
        // the season, episode number and episode name.
        assertTrue(screen.tap("withApp"));
        AlertDialog add = (AlertDialog) screen.dialog();
        assertEquals("S01E1_Arrival", ((TextView) add.findViewById(android.R.id.message)).getText().toString());
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.settle(2000);
        // Confirming stores the file under downloads in the app's external files folder.
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads/S01E1_Arrival").exists());
    }

    @Test
    public void latestEpisodeWebPreRollShowsTheServerPageForTenSecondsBeforeItsServersAndTheHostedOneIsResolved() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("Quiet Valley S1E1"));
        screen.settle(500);
        assertTrue(screen.tap("latest_episode_details"));
        screen.settle(500);
        assertNotNull(screen.texts().toString(), screen.find("S1E1 : Arrival"));
        ((EpisodeDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"webview_ads\":1}", Settings.class));
        assertTrue(screen.tap("play_button"));
        assertEquals(server.baseUrl() + "webview", shadowOf((WebView) screen.find("webViewVideoBeforeAds")).getLastLoadedUrl());
        assertEquals(null, screen.find("Hosted"));
        // Moving the main looper on by ten seconds ends the pre-roll, after which the Hosted
        // server can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(screen.tap("Hosted"));
        screen.settle(1500);
        screen.choose("480p");
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4", PlaybackRequest.get(player.getStringExtra("easyplex_media_key")).videoUrl);
    }

    @Test
    public void latestEmbedEpisodesServerOpensTheEmbedPage() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("Quiet Valley S1E2"));
        screen.settle(500);
        assertTrue(screen.tap("latest_episode_details"));
        screen.settle(500);
        assertTrue(screen.tap("play_button"));
        // The Embed server passes its link to EmbedActivity in the link extra.
        assertTrue(screen.tap("Embed"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.player.activities.EmbedActivity", screen.current().getClass().getName());
        assertEquals(server.baseUrl() + "embed/quiet-valley-s1e2", screen.current().getIntent().getStringExtra("link"));
    }

    /** A plain link (neither embed nor hosted) plays the episode's link in the app's player (EpisodeClickListener). */
    @Test
    public void latestEpisodesPlainLinkPlaysInTheAppsPlayer() {
        Screen screen = Screen.home();
        assertTrue(screen.texts().toString(), screen.tap("Quiet Valley S2E2"));
        screen.settle(500);
        assertTrue(screen.tap("latest_episode_details"));
        screen.settle(500);
        assertTrue(screen.tap("play_button"));
        // The Direct server hands the episode's own link to the player.
        assertTrue(screen.tap("Direct"));
        assertEquals(server.baseUrl() + "media/quiet-valley-s2e2.mp4", PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key")).videoUrl);
    }

    @Test
    public void latestEpisodeWithAdsToUnlockShowsItsServersAfterTheRewardedAd() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("Quiet Valley S1E1"));
        screen.settle(500);
        assertTrue(screen.tap("latest_episode_details"));
        screen.settle(500);
        ((EpisodeDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"watch_ads_to_unlock\":1,\"default_network\":\"Admob\"}", Settings.class));
        assertTrue(screen.tap("play_button"));
        assertEquals(null, screen.find("Hosted"));
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(500);
        // Once the reward is given the ad button is gone and the servers are shown.
        assertEquals(null, screen.find("view_watch_ads_to_play"));
        assertTrue(screen.tap("Hosted"));
    }
}
