package com.cynotia;

import android.content.Intent;

import com.cynotia.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.listeners.FavouriteMoviesFragment;
import backend.StandInServer;
import injection2.CommentFragment;
import network.ApiService;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** K (J14): a My List tab, online (signed in): the back end's favourites are listed, remove with confirm takes one off. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
        server.setting("online_mode", "1");
    }

    @AfterClass
    public static void resetSettings() {
        server.setting("online_mode", null);
    }

    @Test
    public void aFavouriteSerieIsListedAndRemovedAfterTheConfirm() {
        CommentFragment component = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication());
        ApiService service = component.apiServiceProvider.get();
        component.settingsManagerProvider.get().setAuth(service.login("alex@example.com", "secret123").blockingFirst());
        service.addFavoriteMovie("10").blockingFirst();
        Screen screen = new Screen();
        BaseActivity home = screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), BaseActivity.class.getName()));
        // The series page of the My List tabs (its tab host, BrowseFragment, waits on the movies page's chain).
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new FavouriteMoviesFragment()).commitNow();
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("Quiet Valley") != null);

        assertTrue(screen.tap("deleteFromHistory"));
        assertTrue(screen.tap("view_delete_from_history"));
        screen.settle(1500);
        assertTrue(service.getFavorites("series").blockingFirst().isEmpty());
        assertNull(screen.find("Quiet Valley"));
    }
}
