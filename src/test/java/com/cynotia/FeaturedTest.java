package com.cynotia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.DetailsFragment;
import app.ui.handlers.MediaPlayObserver;
import app.ui.handlers.MediaPlaybackObserver;
import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: the home tab's featured carousel (handlers.DetailsFragment) and what a tap on its items opens. */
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
        assertTrue(titles.toString(), movie != null && row.getAdapter().getItemCount() == 4);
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

    /** With sign-in forced, a signed-out user gets only the sign-in toast for a featured serie (MediaPlayObserver). */
    @Test
    public void forcedSignInKeepsSignedOutUsersFromPlaying() {
        Screen screen = home();
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) row.getChildViewHolder(row.getChildAt(0));
        holder.fragment.appSession.setSettings(new Gson().fromJson("{\"force_login\": 1}", Settings.class));
        new MediaPlayObserver(holder).onNext(holder.fragment.repository.fetchMediaDetails("10").blockingFirst());
        screen.settle(500);
        assertEquals("You must be logged in to watch the stream", ShadowToast.getTextOfLatestToast());
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
    }
}
