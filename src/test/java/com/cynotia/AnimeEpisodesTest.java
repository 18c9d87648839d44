/*
 * Drives the anime details screen's episodes. The first test calls the rewarded-ad listener's
 * completion callback directly with a hand-built history entry, then picks the server and quality
 * in turn and checks which video the player got. The second test goes through the episode menu's
 * Play, Report and Comments items one after another. The third sets an episode's ads-unlock flag
 * by reflection and follows the subscribe dialog to the settings screen.
 */
package com.cynotia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.History;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import anime.details.ui.EpisodeAdapter;
import anime.details.ui.UnityAdsShowListener;
import app.media.response.Episode;
import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Anime: a watched episode plays again once the rewarded ad is over. */
public class AnimeEpisodesTest extends Screen.AppTest {

    @Test
    public void afterTheRewardedAdAWatchedEpisodePlaysInTheAppsPlayer() {
        // Verified first: AnimeTest's detailsCloseWhileTheLicenceIsNotVerified shows the details
        // screen closes without it.
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Sky Foxes");
        AnimeDetailsActivity activity = (AnimeDetailsActivity) screen.current();
        // History entry for episode 1 of the anime, passed with the activity's media as the
        // episode to replay.
        History watched = new History("20", "2001", null, "S01E1 : The Den", null, null);
        // Calling the completion callback with COMPLETED runs the reward path straight away,
        // without showing any ad.
        new UnityAdsShowListener(activity, watched, activity.media).onUnityAdsShowComplete("rewarded", UnityAds.UnityAdsShowCompletionState.COMPLETED);
        screen.settle(1500);
        // Two choosers follow in order, server then quality, and each needs its settle before the
        // next choice.
        screen.choose("Hosted");
        screen.settle(1500);
        screen.choose("720p");
        screen.settle(1500);
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
        String key = screen.current().getIntent().getStringExtra("easyplex_media_key");
        // The player's intent carries only a key; PlaybackRequest.get resolves it to the request,
        // whose videoUrl must be the 720p file on the test server.
        assertEquals(server.baseUrl() + "media/sky-foxes-e1-720.mp4", PlaybackRequest.get(key).videoUrl);
    }

    @Test
    public void episodeMenuItemsOpenTheMiniPlayerTheReportFormAndTheComments() {
        Screen.verifyLicence();
        SeriesTest.signIn();
        Screen screen = Screen.openFromHome("Sky Foxes");
        // Each tap is asserted, so a missing view fails the test at that step rather than later.
        assertTrue(screen.tap("episode_menu"));
        Screen.chooseInPopup("Play");
        screen.settle(500);
        // The screen's text dump is the failure message, so a missing mini player shows what was
        // on screen instead.
        assertNotNull(screen.texts().toString(), screen.find("PlayButtonIcon"));
        assertTrue(screen.texts().toString(), screen.texts().toString().contains("The Den (seeded episode)."));
        assertTrue(screen.tap("bt_close"));
        assertTrue(screen.tap("episode_menu"));
        Screen.chooseInPopup("Report");
        screen.settle(500);
        screen.type("et_post", "No sound");
        assertTrue(screen.tap("view_report"));
        screen.settle(1000);
        assertTrue(server.requests().contains("POST /api/reports"));
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        // No dialog after the toast means the report form closed after a successful send.
        assertNull(screen.dialog());
        assertTrue(screen.tap("episode_menu"));
        Screen.chooseInPopup("Comments");
        screen.settle(500);
        assertNotNull(screen.texts().toString(), screen.find("comment_message"));
    }

    /** An ads-unlock episode's subscribe dialog: its "Go pro" opens the settings. */
    @Test
    public void anAdsUnlockEpisodesGoProOpensTheSettings() throws Exception {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Sky Foxes");
        // Climbs from the row's title view to the list's direct child, so that the row's parent is
        // the RecyclerView holding the episode adapter.
        View row = screen.find("1 - The Den");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // enableAdsUnlock is set by reflection on the first episode in the adapter's current list.
        // It must be set before the row is tapped.
        Field adsUnlock = Episode.class.getDeclaredField("enableAdsUnlock");
        adsUnlock.setAccessible(true);
        adsUnlock.set(((EpisodeAdapter) ((RecyclerView) row.getParent()).getAdapter()).getCurrentList().get(0), 1);
        assertTrue(screen.tap("1 - The Den"));
        assertTrue(screen.tap("play_button"));
        // The subscribe dialog opened by play offers the "Go pro" text view.
        assertTrue(screen.tap("text_view_go_pro"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.settings.SettingsActivity", screen.current().getClass().getName());
    }
}
