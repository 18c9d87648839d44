/*
 * Keeps the player screen's views in public final fields, each looked up once from the root in the
 * constructor. A lookup returns null for an id the layout lacks and throws ClassCastException
 * where a view's class differs from the field's type. controlButton is not looked up: it holds the
 * same ImageButton as playButton, so both names act on one view.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.player.activities.PlayerSpinner;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Binding of activity_easyplex_player (the in-app player), written by hand. */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {
    /**
     * The layout must hold ExoPlayer's StyledPlayerView at player_view, since the field is typed
     * to that class.
     */
    public final StyledPlayerView playerView;
    public final FrameLayout overlay;
    public final LinearLayout overlayLayout;
    public final ImageButton playButton;
    /** The play control under the name MainActionClickListener uses. */
    public final ImageButton controlButton;
    public final ImageButton retryButton;
    /** The button app.listeners2.ProfileClickListener (kind 2) clicks. */
    public final ImageButton actionButton;
    /**
     * The six option buttons are plain Buttons, so the layout may use any Button subclass at these
     * ids.
     */
    public final Button serversButton;
    public final Button subtitlesButton;
    public final Button speedButton;
    public final Button tracksButton;
    public final Button externalButton;
    public final Button nextButton;
    public final TextView genreTitle;
    public final TextView selectedGenre;
    public final TextView selectedSeriesGenre;
    /**
     * Both spinners are PlayerSpinner views, one at genre_spinner and one at server_spinner.
     */
    public final PlayerSpinner genreSpinner;
    public final PlayerSpinner serverSpinner;
    public final TextView selectedGroupName;
    public final LinearLayout episodesLayout;
    public final RecyclerView episodesRecyclerView;
    public final LinearLayout subtitlesLayout;
    public final RecyclerView subtitlesRecyclerView;
    public final LinearLayout qualitiesLayout;
    /**
     * recyclerView sits at the plain recycler_view id, separate from mediaList,
     * episodesRecyclerView and subtitlesRecyclerView; each RecyclerView field maps to its own id.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView mediaList;

    public ActivityEasyplexPlayerBinding(View root) {
        super(root);
        playerView = root.findViewById(R.id.player_view);
        overlay = root.findViewById(R.id.overlay);
        overlayLayout = root.findViewById(R.id.overlay_layout);
        playButton = root.findViewById(R.id.play_button);
        // This copy needs playButton assigned on the line before, because Java forbids reading a
        // final field that is not yet assigned.
        controlButton = playButton;
        retryButton = root.findViewById(R.id.retry_button);
        actionButton = root.findViewById(R.id.action_button);
        serversButton = root.findViewById(R.id.servers_button);
        subtitlesButton = root.findViewById(R.id.subtitles_button);
        speedButton = root.findViewById(R.id.speed_button);
        tracksButton = root.findViewById(R.id.tracks_button);
        externalButton = root.findViewById(R.id.external_button);
        nextButton = root.findViewById(R.id.next_button);
        genreTitle = root.findViewById(R.id.genre_title);
        selectedGenre = root.findViewById(R.id.selected_genre);
        selectedSeriesGenre = root.findViewById(R.id.selected_series_genre);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        serverSpinner = root.findViewById(R.id.server_spinner);
        selectedGroupName = root.findViewById(R.id.selected_group_name);
        episodesLayout = root.findViewById(R.id.episodes_layout);
        episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        subtitlesLayout = root.findViewById(R.id.subtitles_layout);
        subtitlesRecyclerView = root.findViewById(R.id.subtitles_recycler_view);
        qualitiesLayout = root.findViewById(R.id.qualities_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        mediaList = root.findViewById(R.id.media_list);
    }
}
