package com.cynotia;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first-commit listeners of the home knot (AdController's play gate, ItemLongClickListener), reached as the app reaches them. */
public class HomeKnotTest extends Screen.AppTest {

    /** The latest animes' grid is AdController: a tap goes through ItemClickListener's play gate to the episode's embed server. */
    @Test
    public void latestAnimeEpisodeInTheGridOpensItsEmbedServer() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("animes_more"));
        screen.settle(1000);
        assertTrue(screen.tap("Sky Foxes S1E2"));
        screen.settle(1000);
        assertEquals(server.baseUrl() + "embed/sky-foxes-e2", screen.current().getIntent().getStringExtra("link"));
    }

    /** A subscriber opens settings from home's settings button; settings' clear cache asks first (ProfileClickListener kind 0). */
    @Test
    public void subscriberOpensSettingsFromHome() {
        Screen.signedIn("sam@example.com", "member123");
        Screen screen = Screen.home();
        assertTrue(screen.tap("settings_button"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.settings.SettingsActivity", screen.current().getClass().getName());
        assertTrue(screen.describe(), screen.find("Valid until : 2099-12-31") != null);
        assertTrue(screen.tap("clear_cache_button"));
        assertTrue(screen.describe(), screen.dialog().findViewById(R.id.bt_getcode) != null);
    }

    /** Home's profile button (ProfileClickListener): the profiles with profile_selection 1, else editing the profile. */
    @Test
    public void profileButtonOpensProfilesOrEditProfile() {
        Screen.signedIn("sam@example.com", "member123");
        assertTrue(Screen.openFromHome("profile_button").current().getClass().getName().endsWith("EditProfileActivity"));
        server.setting("profile_selection", "1");
        try {
            // The app has read its settings when it was created: read them again, as the start does.
            injection2.CommentFragment component = injection2.CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication());
            component.settingsManagerProvider.get().setSettings(component.apiServiceProvider.get().getSettings(null).blockingFirst());
            assertTrue(Screen.openFromHome("profile_button").current().getClass().getName().endsWith("UserProfiles"));
        } finally {
            server.setting("profile_selection", null);
        }
    }

    /** Promo links without a URL open the fallback (app.player.ActionClickListener default branch, FragmentClickListener kind 2). */
    @Test
    public void promoLinksWithoutUrlOpenTheFallback() {
        Screen screen = Screen.home();
        for (String link : new String[] {"primary_link", "secondary_link"}) {
            screen.lastExternalIntent = null;
            assertTrue(screen.tap(link));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yobex), screen.lastExternalIntent.getDataString());
        }
    }

    /** A long press on the notifications button empties the list off the main thread, then a toast says so. */
    @Test
    public void longPressOnNotificationsDeletesThem() {
        Screen screen = Screen.homeWithNotification();
        Context context = RuntimeEnvironment.getApplication();
        screen.find("notifications_button").performLongClick();
        for (int i = 0; i < 20 && HomeFragment.notificationsAdapter.getItemCount() > 0; i++) {
            screen.settle(500);
        }
        screen.settle(500);
        assertEquals(0, HomeFragment.notificationsAdapter.getItemCount());
        assertEquals(context.getString(R.string.all_notifications_has_been_deleted), ShadowToast.getTextOfLatestToast());
    }
}
