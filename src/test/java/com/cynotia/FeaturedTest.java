package com.cynotia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.hosts.models.QualityOption;
import app.media.playback.PlaybackRequest;
import app.session.AppSession;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.FavoriteStateObserver;
import app.ui.handlers.MediaPlayObserver;
import app.ui.handlers.MediaPlaybackObserver;
import network.ApiService;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab's featured carousel (handlers.DetailsFragment) and what a tap on its items opens. */
public class FeaturedTest extends Screen.AppTest {

    private static Screen home() {
        Screen.verifyLicence();
        return Screen.home();
    }

    @Test
    public void featuredRowShowsTheFlaggedTitlesAndATapOpensTheirDetails() {
        Screen screen = home();
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        List<String> titles = new ArrayList<>();
        View movie = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            String title = ((TextView) row.getChildAt(i).findViewById(R.id.title)).getText().toString();
            titles.add(title);
            if (title.equals("The Long Harbor")) movie = row.getChildAt(i);
        }
        assertTrue(titles.toString(), movie != null && row.getAdapter().getItemCount() == 5);
        movie.performClick();
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
    }

    /** The featured play gate (MediaPlaybackObserver): a premium title asks a signed-out user to subscribe, a free one plays. */
    @Test
    public void playGateKeepsPremiumTitlesForSubscribersAndPlaysFreeOnes() {
        Screen screen = home();
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) row.getChildViewHolder(row.getChildAt(0));
        new MediaPlaybackObserver(holder).onNext(holder.fragment.repository.fetchMediaDetails("2").blockingFirst());
        screen.settle(500);
        assertTrue(screen.describe(), screen.texts().toString().contains("Premium only"));
        screen.back();
        new MediaPlaybackObserver(holder).onNext(holder.fragment.repository.fetchMediaDetails("1").blockingFirst());
        screen.settle(1500);
        screen.choose("720p");
        screen.settle(500);
        assertEquals(screen.describe(), "com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
    }

    /** An anime without seasons yet (the seed's Tin Owls): the featured anime play (MediaPlayObserver) tells there is no stream. */
    @Test
    public void anAnimeWithoutSeasonsGetsTheNoStreamDialog() {
        Screen screen = home();
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) row.getChildViewHolder(row.getChildAt(0));
        new MediaPlayObserver(holder).onNext(holder.fragment.repository.getMediaDetails("21").blockingFirst());
        screen.settle(500);
        assertTrue(screen.describe(), screen.texts().toString().contains("No stream is available for this title yet."));
    }

    /** Signed in, each featured title shows whether it is on My List (FavoriteStateObserver). */
    @Test
    public void signedInTheFeaturedItemsShowTheirMyListState() {
        RecyclerView row = (RecyclerView) home().find("rv_featured");
        DetailsFragment fragment = ((DetailsFragment.FeaturedHolder) row.getChildViewHolder(row.getChildAt(0))).fragment;
        fragment.appSession.setAuth(fragment.repository.apiService.login("alex@example.com", "secret123").blockingFirst());
        fragment.repository.apiService.addFavorite("1").blockingFirst();
        row = (RecyclerView) home().find("rv_featured");
        List<String> states = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            states.add(((TextView) item.findViewById(R.id.title)).getText() + ": " + ((TextView) item.findViewById(R.id.favorite_label)).getText());
        }
        assertTrue(states.toString(), states.contains("The Long Harbor: On My List: ") && states.contains("Quiet Valley: Add to My List"));
    }

    /** Ads unlock on: a signed-out user's free channel opens after the rewarded ad of the network the settings name. */
    @Test
    public void adsUnlockOpensAFreeChannelAfterTheRewardedAd() {
        Screen screen = home();
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) row.getChildViewHolder(row.getChildAt(0));
        holder.fragment.appSession.setSettings(new Gson().fromJson("{\"watch_ads_to_unlock\": 1, \"default_network\": \"Admob\", \"admob_reward_unit_id\": \"admob-reward-unit\"}", Settings.class));
        new MediaPlaybackObserver(holder).onNext(holder.fragment.repository.fetchMediaDetails("30").blockingFirst());
        screen.settle(1500);
        // The gate's dialog: its watch-ad button is the first commit's handlers.RewardedAdClickListener.
        assertTrue(screen.describe(), screen.tap("view_watch_ads_to_play"));
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.streaming.StreamingetailsActivity", screen.current().getClass().getName());
    }

    /** A featured live channel (flagged in the back end's seed) opens its screen (StreamingDetailsOpener). */
    @Test
    public void aFeaturedLiveChannelOpensItsScreen() {
        Screen screen = home();
        HandlersPlayTest.featured(screen, "Comedy Loop").performClick();
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.streaming.StreamingetailsActivity", screen.current().getClass().getName());
    }

    /** Signed in, the favourite icon adds a featured title to My List and takes it off again (a movie through FeaturedSubscriber, a serie through ActionClickListener). */
    @Test
    public void theFavouriteIconAddsAndRemovesAFeaturedTitle() throws Exception {
        Screen.verifyLicence();
        ApiService service = Screen.signedIn("featured.fav@example.com");
        Screen screen = Screen.home();
        set(screen, "online_mode");
        for (String[] title : new String[][] {{"The Long Harbor", "1"}, {"Quiet Valley", "10"}}) {
            View icon = HandlersPlayTest.featured(screen, title[0]).findViewById(R.id.favorite_icon);
            icon.performClick();
            screen.settle(1000);
            assertEquals(title[0], 1, (int) service.checkFavorite(title[1]).blockingFirst().getStatus());
            icon.performClick();
            screen.settle(1000);
            assertEquals(title[0], 0, (int) service.checkFavorite(title[1]).blockingFirst().getStatus());
        }
    }

    /** Each row keeps its own My List state: a title on the list comes off, though another row's state was checked last. */
    @Test
    public void aTitleOnMyListComesOffWhenAnotherRowWasCheckedLast() throws Exception {
        Screen.verifyLicence();
        ApiService service = Screen.signedIn("featured.rows@example.com");
        service.addFavorite("1").blockingFirst();
        Screen screen = Screen.home();
        set(screen, "online_mode");
        View quiet = HandlersPlayTest.featured(screen, "Quiet Valley");
        View harbor = HandlersPlayTest.featured(screen, "The Long Harbor");
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        new FavoriteStateObserver((DetailsFragment.FeaturedHolder) row.getChildViewHolder(quiet)).onNext(service.checkFavorite("10").blockingFirst());
        harbor.findViewById(R.id.favorite_icon).performClick();
        screen.settle(1000);
        assertEquals(0, (int) service.checkFavorite("1").blockingFirst().getStatus());
    }

    /**
     * The player chooser on: a channel's one link (EasyPlexPlayerLaunchListener), a serie's first server with the server
     * list off when it resolves into one quality (CastSourceClickListener), an anime's chosen server resolving into one
     * (PlaybackClickListener) play in the app; with the list off an anime's first server's qualities (MediaLoaderHolder,
     * EpisodeDialogClickListener).
     */
    @Test
    public void oneLinkOrOneQualityPlaysThroughThePlayerChooserAndTheServerListOffPlaysTheFirstServer() {
        Screen screen = home();
        set(screen, "player_chooser");
        assertEquals("streaming", play(screen, "Comedy Loop", false).mediaType);
        assertEquals(server.baseUrl() + "media/one-quality.mp4", play(screen, "Quiet Valley", true).videoUrl);
        HandlersPlayTest.featured(screen, "Sky Foxes").findViewById(R.id.play_button).performClick();
        screen.settle(1500);
        screen.tap("480p");
        screen.settle(500);
        PlaybackRequest anime = PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
        assertTrue(anime.mediaType + " " + anime.videoUrl, "anime".equals(anime.mediaType) && anime.videoUrl.endsWith("media/sky-foxes-e1-480.mp4"));
        screen.back();
        set(screen, "server_dialog");
        HandlersPlayTest.featured(screen, "Sky Foxes").findViewById(R.id.play_button).performClick();
        screen.settle(1500);
        screen.tap("Hosted");
        assertEquals(server.baseUrl() + "media/one-quality.mp4", play(screen, null, true).videoUrl);
    }

    /** Turns a setting on, as the back end's answer would have it. */
    private static void set(Screen screen, String name) {
        AppSession session = ((DetailsFragment) ((RecyclerView) screen.find("rv_featured")).getAdapter()).appSession;
        JsonObject settings = new Gson().toJsonTree(session.getSettings()).getAsJsonObject();
        settings.addProperty(name, 1);
        session.setSettings(new Gson().fromJson(settings, Settings.class));
    }

    /** The featured title's play button (if a title is named) and, if asked, the resolver's answer as one quality; then the chooser's in-app player. */
    private static PlaybackRequest play(Screen screen, String title, boolean oneQuality) {
        if (title != null) {
            HandlersPlayTest.featured(screen, title).findViewById(R.id.play_button).performClick();
        }
        screen.settle(1500);
        if (oneQuality) {
            screen.dialog().dismiss();
            RecyclerView row = (RecyclerView) screen.find("rv_featured");
            ((DetailsFragment) row.getAdapter()).adBuilder.callback.onQualitiesLoaded(new ArrayList<>(List.of(
                    new QualityOption("720p", server.baseUrl() + "media/one-quality.mp4"))), false);
        }
        assertTrue(screen.describe(), screen.tap("easyplexPlayer"));
        screen.settle(500);
        assertEquals(screen.describe(), "com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
        PlaybackRequest request = PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key"));
        screen.back();
        return request;
    }

    /** With sign-in forced, a signed-out user gets only the sign-in toast from a featured title's Play and a channel's tap. */
    @Test
    public void forcedSignInKeepsSignedOutUsersFromPlaying() {
        Screen screen = home();
        set(screen, "force_login");
        for (String title : new String[] {"Quiet Valley", "Sky Foxes", "The Long Harbor", "Comedy Loop"}) {
            View item = HandlersPlayTest.featured(screen, title);
            ShadowToast.reset();
            (title.equals("Comedy Loop") ? item : item.findViewById(R.id.play_button)).performClick();
            screen.settle(500);
            assertEquals(title, "You must be logged in to watch the stream", ShadowToast.getTextOfLatestToast());
            assertEquals(title, "com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
        }
    }
}
