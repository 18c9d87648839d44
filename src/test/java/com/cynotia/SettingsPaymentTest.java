package com.cynotia;

import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import network.ApiService;
import com.cynotia.data.local.EasyPlexDatabase;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import injection2.CommentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings and subscriptions, from the settings screen as the app opens it. */
public class SettingsPaymentTest extends Screen.AppTest {

    private static Screen settings() {
        return Screen.open("com.cynotia.ui.settings.SettingsActivity");
    }

    /** Signs in through the settings dialog; the app restarts at the splash; settings open again. */
    private static Screen signedIn(String email, String password) {
        Screen screen = settings();
        assertTrue(screen.tap("login_button"));
        screen.type("email_input", email);
        screen.type("password_input", password);
        assertTrue(screen.tap("bt_getcode"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
        screen.settle(7000);
        return settings();
    }

    /** A seeded subscriber, signed in from the settings dialog, sees the back end's plan and expiry. */
    @Test
    public void subscriberSignedInFromSettingsSeesPlanAndExpiry() {
        Screen screen = signedIn("sam@example.com", "member123");
        assertTrue(screen.texts().toString(), screen.find("Yearly") != null && screen.find("Valid until : 2099-12-31") != null);
    }

    /**
     * An unknown coupon is refused with the back end's message, the seeded one makes the account premium;
     * cancelling then ends the subscription on the back end and the app restarts at the splash.
     */
    @Test
    public void couponRedeemedThenSubscriptionCancelled() throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(server.baseUrl() + "api/register").openConnection();
        register.setDoOutput(true);
        try (OutputStream out = register.getOutputStream()) {
            out.write("name=Kim&email=kim@example.com&password=kim12345".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, register.getResponseCode());
        Screen screen = signedIn("kim@example.com", "kim12345");
        assertTrue(screen.tap("coupon_button"));
        screen.type("coupon_input", "NOPE");
        screen.tap("bt_getcode");
        screen.settle(1000);
        assertEquals("Invalid coupon", ShadowToast.getTextOfLatestToast());
        screen.type("coupon_input", "WELCOME30");
        screen.tap("bt_getcode");
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("Monthly") != null);
        assertTrue(screen.tap("cancel_button"));
        assertTrue(screen.tap("bt_getcode"));
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/subscription/cancel"));
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
    }

    /** Clear cache, confirmed, empties the app's cache folder. */
    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.png");
        assertTrue(cached.createNewFile());
        Screen screen = settings();
        assertTrue(screen.tap("clear_cache_button"));
        assertTrue(screen.tap("bt_getcode"));
        assertTrue(!cached.exists());
        assertEquals("The App cache has been cleared !", ShadowToast.getTextOfLatestToast());
    }

    /** The default subtitle language chosen in settings is stored under the key the player reads, and shown again. */
    @Test
    public void defaultSubtitleLanguageChoiceIsKept() {
        Screen screen = settings();
        assertTrue(screen.tap("default_lang_text"));
        ListView languages = ((AlertDialog) screen.dialog()).getListView();
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        screen.current().finish();
        assertTrue(settings().find("Default subtitle language : French") != null);
        assertEquals("French", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("subs_default_lang", null));
    }

    /** Clear searches, history and My List empty the tables the search box, history and My List read. */
    @Test
    public void clearSearchesHistoryAndMyListEmptyThem() {
        EasyPlexDatabase database = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).mediaDatabaseProvider.get();
        database.getHistoryDao().insert(new History("12", "12", null, "The Long Harbor", null, null));
        Media movie = new Media();
        movie.setId("1");
        database.getMovieDao().insert(movie);
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO added_search (id, title) VALUES ('1', 'harbor')");
        Screen screen = settings();
        assertTrue(screen.tap("clear_search_button"));
        assertTrue(screen.tap("clear_history_button"));
        assertTrue(screen.tap("bt_getcode"));
        assertTrue(screen.tap("clear_my_list_button"));
        assertTrue(screen.tap("bt_getcode"));
        assertEquals(0, count(database, "history") + count(database, "movies") + count(database, "added_search"));
    }

    private static int count(EasyPlexDatabase database, String table) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** A free account's upgrade (MultiActionClickListener 4) lists the plans; a plan's PayPal button opens PaymentPaypal, whose declined order shows; nothing is paid. */
    @Test
    public void upgradeListsPlansAndAPayPalDeclineShows() throws Exception {
        ApiService service = Screen.signedIn("upgrade.paypal@example.com");
        Screen screen = settings();
        screen.settle(1000);
        assertTrue(screen.tap("upgrade_button"));
        screen.settle(500);
        assertTrue(screen.texts().toString(), screen.find("Monthly") != null);
        assertTrue(screen.tap("Pay with PayPal"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.payment.PaymentPaypal", screen.current().getClass().getName());
        assertEquals("The payment was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, service.fetchUserInfo().blockingFirst().getPremium());
    }
}
