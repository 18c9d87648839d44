/*
 * Covers two download manager paths. The first is the details dialog checking a finished file
 * against a checksum pasted from the clipboard. The second is a download that waits with no active
 * network and starts after a scheduler setting is toggled. Both tests set up state outside the UI
 * first (a file and a database row, or a null network) and then drive the downloads tab.
 */
package com.cynotia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import details.DownloadDetailsDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download manager's details of a downloaded file, and its scheduler's network condition. */
public class DownloadManagerTest extends Screen.AppTest {

    @Test
    public void detailsCheckTheFileAgainstAChecksumPickedFromTheClipboard() throws Exception {
        Screen.verifyLicence();
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(null), "downloads/Harbor.mp4");
        file.getParentFile().mkdirs();
        // The file gets fixed content, so its checksum result is the same on every run.
        Files.write(file.toPath(), "harbor".getBytes(StandardCharsets.UTF_8));
        Download download = new Download("7", "7", null, "The Long Harbor", file.getPath());
        // A finished status is what the list row shows after the title, as in The Long Harbor ·
        // finished.
        download.status = "finished";
        // The insert runs on a separate thread and is joined, so the row exists before the
        // downloads tab opens.
        Thread insert = new Thread(() -> AppDatabase.getInstance(app).getDownloadDao().insert(download));
        insert.start();
        insert.join();
        Screen screen = Screen.home();
        assertTrue(screen.tap("Downloads"));
        screen.settle(1000);
        assertTrue(screen.texts().toString(), screen.tap("The Long Harbor · finished"));
        assertTrue(screen.tap("Details"));
        DownloadDetailsDialog details = (DownloadDetailsDialog) screen.dialog();
        // The paste action is absent until the Checksum field is opened.
        assertNull(screen.find("Paste from the clipboard"));
        assertTrue(screen.tap("Checksum"));
        String md5 = "a3f7b4175eb3c1da2f477685808422a5";
        String other = "b5b9ad1e8f6b1a1c0a2b8b3cbd3e2a46";
        // The clip holds two items, other first and md5 second. With more than one candidate the
        // paste shows a list, from which md5 is chosen by its text.
        ClipData clip = ClipData.newPlainText("checksum", other);
        clip.addItem(new ClipData.Item(md5));
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
        assertTrue(screen.tap("Paste from the clipboard"));
        Screen.choose(Screen.listIn(screen.dialog().getWindow().getDecorView()), md5);
        assertEquals(md5, details.checksum.getText().toString());
        screen.settle(500); // the file is hashed off the main thread
        assertEquals("The file matches the checksum.", details.checksumResult.getText().toString());
    }

    @Test
    public void aDownloadWaitsOffTheNetworkAndStartsWhenASchedulerSettingChanges() {
        Screen.verifyLicence();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network is saved and none is set, so the download queued next cannot start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screen screen = Screen.openFromHome("The Long Harbor");
        assertTrue(screen.tap("download_button"));
        assertTrue(screen.tap("Direct"));
        assertTrue(screen.tap("Download in the app"));
        screen.settle(1000);
        File file = new File(app.getExternalFilesDir(null), "downloads/TheLongHarbor.mp4");
        // No file after a one-second settle shows the download waited rather than ran.
        assertFalse(file.exists());
        screen.back(); // the stream dialog stays open under the download
        screen.back();
        assertTrue(screen.tap("Downloads"));
        screen.settle(1000);
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor · waiting") != null);
        // The saved network is restored before the toggles, so the rescheduling they cause finds a
        // network.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Switched on and off again: each change reschedules; the download starts once the network allows it.
        assertTrue(screen.tap("Download over unmetered networks only"));
        assertTrue(screen.tap("Download over unmetered networks only"));
        // Polls up to 50 times at 200 ms, about 10 s, for the file to appear.
        for (int wait = 0; wait < 50 && !file.exists(); wait++) {
            screen.settle(200);
        }
        assertTrue(file.exists());
    }
}
