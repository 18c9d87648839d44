package com.cynotia;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first-commit listeners of the payments and downloads knots, reached as the app reaches them. */
public class PaymentsDownloadsKnotTest extends Screen.AppTest {

    /** The notifications dialog lists a posted notification; its clear-all empties the list off the main thread, then the badge and a toast say so. */
    @Test
    public void clearAllDeletesTheNotifications() {
        Screen screen = Screen.homeWithNotification();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(screen.tap("notifications_button"));
        // The dialog lists the posted notification under its title's name.
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
        assertTrue(screen.tap("btn_clearAll"));
        for (int i = 0; i < 20 && HomeFragment.notificationsAdapter.getItemCount() > 0; i++) {
            screen.settle(500);
        }
        assertEquals(0, HomeFragment.notificationsAdapter.getItemCount());
        assertEquals(context.getString(R.string.all_notifications_has_been_deleted), ShadowToast.getTextOfLatestToast());
    }
}
