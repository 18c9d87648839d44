package com.cynotia;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.CompoundButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs and the settings, each opened as the program opens it. */
public class ScreensTest extends Screen.AppTest {

    /** The home tab fills its rows with the back end's titles. */
    @Test
    public void homeTabShowsTheSeededTitlesInTheirRows() {
        List<String> texts = Screen.home().texts();
        assertTrue(texts.toString(), texts.contains("-: Latest Animes"));
        assertTrue(texts.toString(), texts.contains("title: Sky Foxes"));
    }

    /** The live-TV tab lists the channels and its genres; a channel opens its details, whose close button closes them. */
    @Test
    public void liveTabListsTheChannelsAndOpensOne() {
        Screen screen = Screen.openFromHome("navigation_live");
        assertTrue(screen.texts().toString(), screen.find("Harbor News 24") != null);
        assertTrue(((android.widget.Spinner) screen.find("genres_spinner")).getCount() > 1);
        assertTrue(screen.tap("Harbor News 24"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.streaming.StreamingetailsActivity", screen.current().getClass().getName());
        assertTrue(screen.tap("close_button"));
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
    }

    /** Wi-Fi only, turned on, is still on when the settings open again. */
    @Test
    public void wifiOnlyStaysOnAfterTheSettingsReopen() {
        Screen screen = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        assertTrue(screen.tap("wifi_switch"));
        screen.current().finish();
        CompoundButton wifi = (CompoundButton) Screen.open("com.cynotia.ui.settings.SettingsActivity").find("wifi_switch");
        assertTrue(wifi.isChecked());
    }

    /**
     * A push message naming a title id reaches the local notification, which is posted with the title's name; its
     * row in the notifications dialog opens the title. With the Push switch off a push posts nothing.
     */
    @Test
    public void pushedNotificationIsPostedWithTheTitleAndItsRowOpensIt() {
        Screen.verifyLicence();
        Screen screen = Screen.home();
        Context context = RuntimeEnvironment.getApplication();
        screen.launch(new android.content.Intent().setClassName(context, "com.cynotia.ui.settings.SettingsActivity"));
        assertTrue(screen.tap("push_switch"));
        com.google.firebase.messaging.FirebaseMessaging.deliver(context, java.util.Map.of("tmdb", "10"));
        screen.settle(1500);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue(screen.tap("push_switch"));
        screen.back();
        com.google.firebase.messaging.FirebaseMessaging.deliver(context, java.util.Map.of("tmdb", "10"));
        screen.settle(1500);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertTrue(posted.stream().anyMatch(n -> "Quiet Valley".contentEquals(shadowOf(n).getContentTitle())));
        assertTrue(screen.tap("notifications_button"));
        assertTrue(screen.tap("Quiet Valley"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.seriedetails.SerieDetailsActivity", screen.current().getClass().getName());
    }

    /** Search finds a seeded title by a word of it; a word that matches nothing shows the empty state. */
    @Test
    public void searchFindsASeededTitleAndShowsTheEmptyStateOtherwise() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("navigation_search"));
        screen.type("search_view", "harbor");
        assertTrue(screen.tap("search_button"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
        screen.type("search_view", "zzzz");
        screen.tap("search_button");
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("no_results") != null);
        assertTrue(screen.find("The Long Harbor") == null);
    }
}
