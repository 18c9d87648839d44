/*
 * Drives movie and episode downloads from their details screens and the downloads tab, against the
 * server's default seed, and checks the files written under the app's downloads folder. For the
 * access cases, a test rewrites the screen's settings through a JsonObject, so one field changes
 * while the rest stay as served. Outside apps are observed through screen.lastExternalIntent.
 */
package com.cynotia;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.StandInServer;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A movie's download from its details screen, and the downloads tab. */
public class DownloadsTest extends Screen.LicensedTest {

    @Test
    public void freeMovieDownloadsInTheAppOpensInVlcAndIsDeleted() throws Exception {
        Screen screen = Screen.openFromHome("The Long Harbor");
        assertTrue(screen.tap("download_button"));
        assertTrue(screen.tap("Direct"));
        assertTrue(screen.tap("Download in the app"));
        screen.settle(2000);
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads/TheLongHarbor.mp4");
        // The expected size is the served file's Content-Length on the default seed's server, so
        // the check is for a complete download, not a fixed number.
        long served = new URL(Screen.backend(StandInServer.DEFAULT_SEED).baseUrl() + "media/long-harbor.mp4").openConnection().getContentLengthLong();
        assertEquals(served, file.length());
        screen.back(); // the stream dialog stays open under the download
        screen.back();
        screen.settle(300);
        assertTrue(screen.describe(), screen.tap("Downloads"));
        screen.settle(1000);
        assertTrue(screen.texts().toString(), screen.tap("The Long Harbor · finished"));
        Screen.chooseInPopup("Open with");
        assertTrue(screen.tap("Open with VLC"));
        // VLC is given a file URI for the downloaded copy, not the stream URL.
        assertEquals(Uri.fromFile(file), screen.lastExternalIntent.getData());
        assertEquals("org.videolan.vlc", screen.lastExternalIntent.getPackage());
        assertTrue(screen.tap("The Long Harbor · finished"));
        Screen.chooseInPopup("Open with");
        // Delete removes the file and the row, leaving the list's empty-state text.
        assertTrue(screen.tap("Delete"));
        screen.settle(1000);
        assertFalse(file.exists());
        assertTrue(screen.texts().toString(), screen.find("No downloads yet.") != null);
    }

    /** An episode's in-app download (the add-download dialog) keeps its file under the download folder and opens from there. */
    @Test
    public void episodeDownloadedInTheAppOpensFromTheDownloadFolder() {
        Screen screen = Screen.openFromHome("Quiet Valley");
        assertTrue(screen.tap("episode_download"));
        assertTrue(screen.tap("Hosted"));
        screen.settle(1000);
        screen.choose("720p");
        // withApp selects the in-app downloader in the add-download dialog, and OK confirms it.
        assertTrue(screen.tap("withApp"));
        assertTrue(screen.tap("OK"));
        screen.settle(2000);
        screen.back();
        assertTrue(screen.tap("Downloads"));
        screen.settle(1000);
        assertTrue(screen.texts().toString(), screen.tap("Quiet Valley : S01E1 : Arrival · finished"));
        Screen.chooseInPopup("Open with");
        assertTrue(screen.tap("Open with VLC"));
        // The expected name S01E1_Arrival is built from the season, the episode number and the
        // episode name, with no extension.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads/S01E1_Arrival");
        assertEquals(Uri.fromFile(file), screen.lastExternalIntent.getData());
        assertTrue(file.length() > 0);
    }

    @Test
    public void switchedOffOrPremiumOnlyDownloadIsRefusedAndAbsentAdmOpensItsStorePage() {
        Screen screen = Screen.openFromHome("The Long Harbor");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        // The served settings become a JsonObject so that enable_download and download_access can
        // be edited and read back into a new Settings each time.
        JsonObject settings = new Gson().toJsonTree(activity.appConfig.getSettings()).getAsJsonObject();
        settings.addProperty("enable_download", 0);
        activity.appConfig.setSettings(new Gson().fromJson(settings, Settings.class));
        assertTrue(screen.tap("download_button"));
        // With downloads off, the tap shows only the refusal text.
        assertNotNull(screen.find("Downloads are turned off."));
        screen.back();
        settings.addProperty("enable_download", 1);
        settings.addProperty("download_access", "PremuimOnly");
        activity.appConfig.setSettings(new Gson().fromJson(settings, Settings.class));
        assertTrue(screen.tap("download_button"));
        // With download_access set to the premium value, the premium dialog's message appears
        // instead of the links.
        assertNotNull(screen.find(activity.getString(R.string.dialog_premium_message)));
        screen.back();
        settings.addProperty("download_access", "Free");
        activity.appConfig.setSettings(new Gson().fromJson(settings, Settings.class));
        // A device with a store and without ADM.
        ComponentName store = new ComponentName("com.android.vending", "Store");
        IntentFilter storeLinks = new IntentFilter(Intent.ACTION_VIEW);
        storeLinks.addCategory(Intent.CATEGORY_DEFAULT);
        storeLinks.addDataScheme("market");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, storeLinks);
        // With activity checks on, the ADM start fails for lack of an activity, so the store
        // intent is sent and recorded as the last external intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(screen.tap("download_button"));
        assertTrue(screen.tap("Direct"));
        assertTrue(screen.tap("Download with ADM"));
        assertEquals(Uri.parse("market://details?id=com.dv.adm"), screen.lastExternalIntent.getData());
    }

    @Test
    public void adsUnlockDownloadPlaysARewardedAdThenResolvesTheHostedLinkToItsQualities() throws Exception {
        Screen screen = Screen.openFromHome("The Long Harbor");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        JsonObject settings = new Gson().toJsonTree(activity.appConfig.getSettings()).getAsJsonObject();
        settings.addProperty("download_access", "WithAdsUnlock");
        activity.appConfig.setSettings(new Gson().fromJson(settings, Settings.class));
        // WithAdsUnlock makes the download button offer the rewarded ad before the servers.
        assertTrue(screen.tap("download_button"));
        assertTrue(screen.tap("view_watch_ads_to_play"));
        screen.settle(500);
        assertTrue(screen.tap("Hosted"));
        screen.settle(1000);
        // The resolver's qualities (720p, 480p) in the download links' quality list: the second is picked.
        ((androidx.appcompat.app.AlertDialog) screen.dialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(screen.tap("Download in the app"));
        screen.settle(2000);
        File file = new File(activity.getExternalFilesDir(null), "downloads/TheLongHarbor.mp4");
        // The file is read as ISO-8859-1 so every byte decodes. Finding the 480p name in it shows
        // the second quality was the one downloaded.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("long-harbor-480"));
    }

    /** With the ads-unlock web pre-roll on: after its ten seconds the movie's download links (not its servers) are offered. */
    @Test
    public void adsUnlockDownloadAfterTheWebPreRollOffersTheDownloadLinks() {
        Screen screen = Screen.openFromHome("The Long Harbor");
        MovieDetailsActivity activity = (MovieDetailsActivity) screen.current();
        JsonObject settings = new Gson().toJsonTree(activity.appConfig.getSettings()).getAsJsonObject();
        settings.addProperty("download_access", "WithAdsUnlock");
        settings.addProperty("watch_ads_to_unlock", 1);
        settings.addProperty("separate_download_links", 0);
        activity.appConfig.setSettings(new Gson().fromJson(settings, Settings.class));
        assertTrue(screen.tap("download_button"));
        // idleFor moves the main looper ahead by the pre-roll's ten seconds without waiting in
        // real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(screen.tap("Hosted"));
        screen.settle(1000);
        ((androidx.appcompat.app.AlertDialog) screen.dialog()).getListView().performItemClick(null, 1, 1);
        // Finding the in-app download entry shows that the pick led to the download options, not
        // to playback.
        assertTrue(screen.describe(), screen.find("Download in the app") != null);
    }
}
