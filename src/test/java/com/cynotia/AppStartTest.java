/*
 * Tests the application start from the launcher. One test launches the splash with a saved
 * subtitle language and expects the main screen once the settings and the splash image have been
 * requested. Another checks that only one ad network logged its start under the "Stubs" tag. The
 * last inserts a row into the download database and expects exactly one notification titled with
 * its file name.
 */
package com.cynotia;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** The application's start and the splash, from the launcher. */
public class AppStartTest extends Screen.AppTest {

    @Test
    public void startReachesMainScreenAfterLoadingTheSplashImage() {
        // A language kept from an earlier launch (the first launch asks for it: AccountHomeTest).
        RuntimeEnvironment.getApplication().getSharedPreferences("com.cynotia_preferences", 0).edit().putString("subs_default_lang", "English").commit();
        Screen screen = new Screen();
        screen.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.splash.SplashActivity"));
        // 7 s covers the splash screen's wait before it moves on to the main screen.
        screen.settle(7000);
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
        // The recorded request list is the failure message, so a missing call shows which calls
        // were made.
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/settings"));
        assertTrue(server.requests().toString(), server.requests().contains("GET /img/splash.png"));
    }

    @Test
    public void startInitialisesOnlyTheAdNetworkTheSettingsName() {
        // Keeps only the "Stubs" log messages that end with "initialised"; the list must be
        // exactly the one AdMob entry.
        List<String> started = ShadowLog.getLogsForTag("Stubs").stream().map(log -> log.msg)
                .filter(msg -> msg.endsWith("initialised")).collect(Collectors.toList());
        assertEquals(List.of("AdMob initialised"), started);
    }

    @Test
    public void downloadDatabaseWatchPostsANotificationForANewDownload() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        DownloadInfo info = new DownloadInfo(Uri.parse("file:///downloads"), server.baseUrl() + "media/1.mp4", "Night Train.mp4");
        // The insert runs on its own thread and is joined, so the row exists before the main
        // looper is settled.
        Thread writer = new Thread(() -> AppDatabase.getInstance(context).getDownloadItemDao().addInfo(info));
        writer.start();
        writer.join();
        // A new Screen is used only to settle the main looper, which lets the database watch post
        // its notification.
        new Screen().settle(500);
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification, titled with the download's file name rather than its URL.
        assertEquals(1, posted.size());
        assertEquals("Night Train.mp4", shadowOf(posted.get(0)).getContentTitle().toString());
    }
}
