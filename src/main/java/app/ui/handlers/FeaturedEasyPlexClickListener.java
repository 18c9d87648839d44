/*
 * Opens the built-in player for the quality the user picks in the chooser dialog. On click it
 * builds a PlaybackRequest from the stored title details and the picked source's URL, stores it on
 * the fragment's playbackRequest, and hands it and the Media to EasyPlexMainPlayer as intent
 * extras before hiding the dialog. Most values are fixed at construction. The source list entry,
 * the media getters and the fragment's genre are read only at click time.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.playback.PlaybackRequest;

/**
 * The player chooser's in-app choice for a featured title's picked quality (CastSourceSelectListener): the same
 * request as its direct play, kept on the fragment and handed to the player with the title. The chooser hides.
 */
public final class FeaturedEasyPlexClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder.MediaSourceTask task;
    public final Media media;
    public final String title;
    public final String quality;
    public final ArrayList<QualityOption> sources;
    /**
     * Position of the picked entry in sources; it is read on click, so it must still be within the
     * list's bounds then.
     */
    public final int index;
    public final String language;
    public final Integer year;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String logo;
    public final String trailer;
    public final String imdbId;
    public final int seasonNumber;
    public final String episodeName;
    public final Integer episodeYear;
    public final Integer episodeIndex;
    public final float rating;
    public final String subtitle;
    /**
     * Passed to PlaybackRequest.create next to position, separate from the picked source's URL,
     * which fills an earlier argument.
     */
    public final String url;
    public final int position;
    public final Dialog dialog;

    public FeaturedEasyPlexClickListener(DetailsFragment.FeaturedHolder.MediaSourceTask task, Media media, String title, String quality, ArrayList<QualityOption> sources, int index, String language, Integer year, String overview, String poster, String backdrop, String logo, String trailer, String imdbId, int seasonNumber, String episodeName, Integer episodeYear, Integer episodeIndex, float rating, String subtitle, String url, int position, Dialog dialog) {
        this.task = task;
        this.media = media;
        this.title = title;
        this.quality = quality;
        this.sources = sources;
        this.index = index;
        this.language = language;
        this.year = year;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.logo = logo;
        this.trailer = trailer;
        this.imdbId = imdbId;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.episodeYear = episodeYear;
        this.episodeIndex = episodeIndex;
        this.rating = rating;
        this.subtitle = subtitle;
        this.url = url;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsFragment fragment = task.adapter.fragment;
        // The vote, title and name come from media at click time rather than from fields, and the
        // "1" and null arguments are fixed for every click.
        fragment.playbackRequest = PlaybackRequest.create(media.getId(), null, title, "1", quality, sources.get(index).url, language, null, year, overview, poster, backdrop, logo, trailer, null, imdbId, media.getVote(), seasonNumber, media.getTitle(), episodeName, episodeYear, episodeIndex, fragment.mediaGenre, media.getName(), rating, subtitle, url, position);
        Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", fragment.playbackRequest);
        intent.putExtra("movie", media);
        fragment.context.startActivity(intent);
        dialog.hide();
    }
}
