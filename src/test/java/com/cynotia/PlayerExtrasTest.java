package com.cynotia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import injection2.CommentFragment;
import repository.ResumeStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Player, ads and downloads extras (issues M, N, L, U). */
public class PlayerExtrasTest extends Screen.AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** M: the player's episode rows show how far the current profile watched each and the time left (h_2 over the kept resume, in milliseconds). */
    @Test
    public void playerEpisodeRowShowsTheProfilesResume() {
        SharedPreferences prefs = CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).preferencesProvider.get();
        prefs.edit().putString("profile_id", "7").commit();
        new ResumeStore(prefs).save(new Resume("1001", 1_800_000, 3_600_000, null, "7"));
        Screen screen = launchQuietValley();
        ProgressBar watched = ((View) screen.find("1. Arrival").getParent()).findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, watched.getVisibility());
        assertEquals(50, watched.getProgress());
        assertEquals("30:00", ((TextView) ((View) watched.getParent()).findViewById(R.id.time_text)).getText().toString());
    }

    private Screen launchQuietValley() {
        Screen screen = new Screen();
        screen.launch(Screen.player("10", "Direct", "1", "Quiet Valley", server.baseUrl() + "media/quiet-valley-s2e1.mp4", 1003));
        screen.settle(1500);
        return screen;
    }

    /** M: an episode row in the player whose video is on a supported host offers the resolved qualities; the pick plays. */
    @Test
    public void playerEpisodeOnAHostOffersItsQualities() {
        Screen screen = launchQuietValley();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) screen.current();
        assertTrue(screen.describe(), screen.tap("1. Arrival"));
        screen.settle(1500);
        ListView qualities = ((AlertDialog) screen.dialog()).getListView();
        assertEquals("480p", ((TextView) qualities.getChildAt(1)).getText().toString());
        qualities.performItemClick(qualities.getChildAt(1), 1, 1);
        screen.settle(1500);
        String playing = player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(playing, playing.endsWith("media/quiet-valley-s1e1-480.mp4"));
    }

    /** N: the download manager's file manager makes a new folder from its name dialog and lists it. */
    @Test
    public void fileManagerNewFolderIsMadeAndListed() {
        Screen screen = new Screen();
        screen.launch(new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra("start_dir", folder.getRoot().getPath()));
        screen.settle(500);
        assertTrue(screen.tap("New folder"));
        screen.settle(500);
        assertTrue(screen.type("text_input", "Films"));
        assertTrue(screen.tap("OK"));
        screen.settle(500);
        assertTrue(new File(folder.getRoot(), "Films").isDirectory());
        assertTrue(screen.texts().toString(), screen.find("Films") != null);
    }

    /** U: the subtitle size, background and aspect ratio chosen in settings apply in the player. */
    @Test
    public void settingsSubtitleStyleAndAspectRatioApplyInThePlayer() throws Exception {
        Screen settings = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        assertTrue(settings.tap("subtitle_size_text"));
        settings.choose("24f");
        assertTrue(settings.tap("current_color_text"));
        settings.choose("Black");
        assertTrue(settings.tap("current_aspect_ratio_text"));
        settings.choose("zoom");
        StyledPlayerView view = ((EasyPlexMainPlayer) launchQuietValley().current()).binding.playerView;
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, view.getResizeMode());
        Field size = SubtitleView.class.getDeclaredField("defaultTextSize");
        Field style = SubtitleView.class.getDeclaredField("style");
        size.setAccessible(true);
        style.setAccessible(true);
        // Set in sp: the same on Robolectric's default screen (density 1).
        assertEquals(24f, size.getFloat(view.getSubtitleView()), 0.01f);
        assertEquals(Color.BLACK, ((CaptionStyleCompat) style.get(view.getSubtitleView())).backgroundColor);
    }
}
