/*
 * Checks how AppUtils hands a stream to an outside player. When the player is present, the intent
 * targets its package and carries the configured User-Agent and Referer. When it is absent, the
 * store page for the player's package is opened. The class runs under the plain Robolectric
 * runner, without the app's test base.
 */
package com.cynotia;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.AppConstants;
import analytics.AppUtils;
import app.media.response.Episode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shared core's hand-off of a stream to an outside player. */
@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    @Test
    public void externalPlayerGetsTheStreamsHeadersOrItsStorePageWhenMissing() {
        Application app = RuntimeEnvironment.getApplication();
        // openInVlc copies these static AppConstants values into the headers bundle, as the next
        // asserts check.
        AppConstants.userAgent = "EasyPlex";
        AppConstants.referer = "http://127.0.0.1:8089/";
        AppUtils.openInVlc(app, "http://127.0.0.1:8089/media/e1.mp4", new Episode());
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUtils.VLC, vlc.getPackage());
        assertEquals("EasyPlex", vlc.getBundleExtra("headers").getString("User-Agent"));
        assertEquals("http://127.0.0.1:8089/", vlc.getBundleExtra("headers").getString("Referer"));

        // An activity is registered for market: links and activity checks are turned on. Starting
        // a package that is not installed then fails, and openInMxPlayer falls back to the store.
        ComponentName store = new ComponentName("com.android.vending", "Store");
        IntentFilter storeLinks = new IntentFilter(Intent.ACTION_VIEW);
        storeLinks.addCategory(Intent.CATEGORY_DEFAULT);
        storeLinks.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, storeLinks);
        shadowOf(app).checkActivities(true);
        AppUtils.openInMxPlayer(app, "http://127.0.0.1:8089/media/e1.mp4", new Episode());
        assertEquals(Uri.parse("market://details?id=" + AppUtils.MX_PLAYER), shadowOf(app).getNextStartedActivity().getData());
    }
}
