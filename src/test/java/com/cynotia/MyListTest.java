package com.cynotia;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cynotia.ui.streaming.StreamingetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import injection2.CommentFragment;
import network.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My List from the bottom navigation, online (signed in): its tabs list the back end's favourites, remove with confirm takes one off, a channel opens its page. */
public class MyListTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        server.setting("online_mode", "1");
    }

    @AfterClass
    public static void resetSettings() {
        server.setting("online_mode", null);
    }

    @Test
    public void myListTabsListTheFavouritesAndRemoveTakesOneOff() {
        CommentFragment component = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication());
        ApiService service = component.apiServiceProvider.get();
        component.settingsManagerProvider.get().setAuth(service.login("alex@example.com", "secret123").blockingFirst());
        service.addFavoriteMovie("1").blockingFirst();
        service.addFavoriteMovie("30").blockingFirst();
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1000);
        assertTrue(screen.tap("navigation_library"));
        screen.settle(1500);
        TabLayout tabs = (TabLayout) screen.find("browse_tabs");
        assertEquals(4, tabs.getTabCount());
        assertEquals("Live TV", tabs.getTabAt(3).getText().toString());
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);

        // The movie's remove, confirmed, takes it off the back end's list and off its tab.
        assertTrue(screen.tap("deleteFromHistory"));
        assertTrue(screen.tap("view_delete_from_history"));
        screen.settle(1500);
        assertTrue(service.getFavorites("movies").blockingFirst().isEmpty());
        assertNull(screen.find("The Long Harbor"));

        // The live-TV tab lists the favourite channel; a tap opens the channel's page.
        tabs.getTabAt(3).select();
        screen.settle(1000);
        assertTrue(screen.tap("Harbor News 24"));
        screen.settle(1000);
        assertEquals(StreamingetailsActivity.class, screen.current().getClass());
        service.deleteFavorite("30").blockingFirst();
    }

    /** Signed out, the movies tab lists the titles saved in the device's database instead. */
    @Test
    public void signedOutTheMoviesTabListsTheLocalFavourites() {
        com.cynotia.data.local.entity.Media movie = new com.cynotia.data.local.entity.Media();
        movie.setId("2");
        movie.setTitle("Paper Lanterns");
        CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).mediaRepositoryProvider.get().favoritesDao.insert(movie);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1000);
        assertTrue(screen.tap("navigation_library"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("Paper Lanterns") != null);
    }

    /** Signed out, the featured carousel's favourite keeps an anime under Animes and a serie by its name under Series. */
    @Test
    public void signedOutTheFeaturedFavouriteKeepsAnAnimeUnderAnimesAndASerieByName() {
        Screen.verifyLicence();
        Screen screen = Screen.home();
        HandlersPlayTest.featured(screen, "Sky Foxes").findViewById(R.id.favorite_icon).performClick();
        screen.settle(1000);
        HandlersPlayTest.featured(screen, "Quiet Valley").findViewById(R.id.favorite_icon).performClick();
        screen.settle(1000);
        assertTrue(screen.tap("navigation_library"));
        screen.settle(1500);
        assertTrue(page(screen, 2), page(screen, 2).contains("Sky Foxes\n") && !page(screen, 0).contains("Sky Foxes"));
        assertTrue(page(screen, 1), page(screen, 1).contains("Quiet Valley\n"));
    }

    /** The texts on My List's tab page at that index (the pager keeps every page laid out). */
    private static String page(Screen screen, int index) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.find("browse_pager")).getChildAt(0);
        return texts(pages.findViewHolderForAdapterPosition(index).itemView);
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
