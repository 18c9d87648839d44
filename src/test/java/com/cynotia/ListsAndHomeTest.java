package com.cynotia;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotia.data.local.entity.Media;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import app.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home's genre grid dialog, the My List tabs and a live channel's details. */
public class ListsAndHomeTest extends Screen.AppTest {

    /** A genre of home's genres row (app.ads.ActionClickListener kind 1) fills the grid dialog with that genre's seeded movies, through GridListObserver. */
    @Test
    public void homeGenreDialogListsTheGenresTitles() {
        Screen screen = new Screen();
        AppCompatActivity activity = screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen.tap("Drama"));
        screen.settle(3000);
        List<String> titles = home.moviesAdapter.getCurrentList().stream().map(item -> ((Media) item).getTitle()).collect(Collectors.toList());
        assertEquals("[The Long Harbor, Paper Lanterns]", titles.toString());
    }

    /** Home's collections row (CollectionsAdapter): a collection opens its seeded titles in the grid dialog (RewardAdClickListener, LiveDataObserver); a title opens its details. */
    @Test
    public void homeCollectionOpensItsTitlesAndATitleItsDetails() {
        Screen.verifyLicence();
        Screen screen = Screen.home();
        assertTrue(screen.describe(), screen.tap("Harbor Picks"));
        screen.settle(1500);
        assertTrue(screen.describe(), screen.texts().containsAll(List.of("movietitle: Harbor Picks", "title: The Long Harbor", "title: Paper Lanterns")));
        assertTrue(screen.tap("Paper Lanterns"));
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
    }

    /** The genres' see all lists every genre; one of them (NavigationClickListener kind 5) opens its grid dialog. */
    @Test
    public void homeGenresSeeAllOpensAGenresGrid() {
        Screen screen = Screen.openFromHome("genres_more");
        assertTrue(screen.tap("Comedy"));
        screen.settle(3000);
        assertEquals("Comedy", ((android.widget.TextView) screen.find("movietitle")).getText().toString());
        assertTrue(screen.describe(), screen.find("Paper Lanterns") != null && screen.find("The Long Harbor") == null);
    }

    /** Home shows the New, Chosen for you and Upcoming rows; New, Popular series, Chosen for you and Recommended open their lists (ClickDispatcher 3, a_2 4, ExpandClickListener 2, MultiClickListener). */
    @Test
    public void homeListsAndTheirSeeAll() {
        Screen screen = Screen.home();
        HomeFragment home = (HomeFragment) ((AppCompatActivity) screen.current()).getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(4, home.newAdapter.getItemCount());
        assertTrue(home.choosedAdapter.getItemCount() > 0);
        assertTrue(screen.describe(), screen.find("Winter Orchard\n2027-02-14") != null);
        String[][] seeAll = {{"new_more", "New releases", "Paper Lanterns", "Lighthouse Tales 1"}, {"popular_more", "Popular series", "Quiet Valley", "The Long Harbor"},
                {"choosed_more", "Chosen for you", "Lighthouse Tales 1", "-"}, {"recommended_more", "Recommended for you", "Sky Foxes", "-"}};
        for (String[] list : seeAll) {
            assertTrue(screen.tap(list[0]));
            screen.settle(1500);
            assertEquals(list[1], ((android.widget.TextView) screen.find("movietitle")).getText().toString());
            assertTrue(screen.describe(), screen.find(list[2]) != null && screen.find(list[3]) == null);
            assertTrue(screen.tap("bt_close"));
        }
    }

    /** The forgotten-password screen (injected through PasswordForgetInjectorFactory) sends the reset request for a seeded e-mail. */
    @Test
    public void forgottenPasswordSendsTheResetLink() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.login.LoginActivity"));
        assertTrue(screen.tap("forgot_password"));
        assertEquals("com.cynotia.ui.login.PasswordForget", screen.current().getClass().getName());
        screen.type("email_input", "alex@example.com");
        assertTrue(screen.tap("send_button"));
        screen.settle(1500);
        assertTrue(screen.describe(), screen.texts().contains("message_text: We have e-mailed your password reset link!"));
    }

    /** A live channel's stream handed to another app goes through the first commit's StreamingDialogClickListener as a chooser for the stream's address. */
    @Test
    public void channelStreamOpensInAnotherApp() {
        Context app = RuntimeEnvironment.getApplication();
        Screen.verifyLicence();
        Media channel = new Media();
        channel.setId("30");
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(app, "com.cynotia.ui.streaming.StreamingetailsActivity").putExtra("movie", channel));
        screen.settle(1500);
        assertTrue(screen.tap("play_button"));
        assertTrue(screen.tap("Direct"));
        assertTrue(screen.tap("external_button"));
        Intent chooser = screen.lastExternalIntent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getDataString(), view.getDataString().endsWith("/media/channel-30.mp4"));
    }

    /** Home's "more" on the animes row opens the latest animes' episodes through AnimesDialogClickListener and MovieListObserver. */
    @Test
    public void homeAnimesMoreListsTheLatestAnimeEpisodes() {
        Screen screen = Screen.openFromHome("animes_more");
        assertEquals(screen.describe(), 2, screen.texts().stream().filter(line -> line.contains("Sky Foxes S1E")).count());
    }
}
