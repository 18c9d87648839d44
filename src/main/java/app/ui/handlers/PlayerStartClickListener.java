/*
 * Opens the built-in player for one video of the media when clicked. The listener holds episode
 * metadata captured when its dialog was built. On click, it combines that metadata with the video
 * at index in the first episode of the first season to build a PlaybackRequest. It stores the
 * request on the owning fragment and starts the player activity with the request and the media as
 * extras. The dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.playback.PlaybackRequest;

public final class PlayerStartClickListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder owner;
    public final Media media;
    /**
     * Position in the first episode's video list. It must be below the list's size, or onClick
     * throws IndexOutOfBoundsException.
     */
    public final int index;
    public final String seriesTitle;
    public final String seriesPoster;
    public final Integer seasonId;
    public final String seasonTitle;
    public final String episodeTitle;
    public final String episodeOverview;
    public final String episodeImage;
    public final String episodeAirDate;
    public final String episodeCode;
    public final String subtitle;
    public final Integer episodeNumber;
    public final Integer seasonNumber;
    public final float rating;
    public final Dialog dialog;

    public PlayerStartClickListener(DetailsFragment.FeaturedHolder owner, Media media, int index, String seriesTitle, String seriesPoster, Integer seasonId, String seasonTitle, String episodeTitle, String episodeOverview, String episodeImage, String episodeAirDate, String episodeCode, String subtitle, Integer episodeNumber, Integer seasonNumber, float rating, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.seriesTitle = seriesTitle;
        this.seriesPoster = seriesPoster;
        this.seasonId = seasonId;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.episodeOverview = episodeOverview;
        this.episodeImage = episodeImage;
        this.episodeAirDate = episodeAirDate;
        this.episodeCode = episodeCode;
        this.subtitle = subtitle;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The type argument is the literal "anime". The server, link, HLS flag and all three DRM
        // values are read from the same indexed video, so they always describe one source. Several
        // request slots are passed as null.
        owner.fragment.playbackRequest = PlaybackRequest.create(media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer(), "anime", this.seriesTitle, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), seriesPoster, null, seasonId, seasonTitle, episodeTitle, episodeOverview, episodeImage, episodeAirDate, null, episodeCode, media.getPremium(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHls(),  null, subtitle,episodeNumber,seasonNumber, owner.fragment.mediaGenre, media.getName(),rating,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmUuid(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmLicenseUri(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm());
        Intent intent = new Intent(owner.fragment.context, EasyPlexMainPlayer.class);
        // The request was stored on the fragment just before this, so the fragment keeps the last
        // request it launched.
        intent.putExtra("easyplex_media_key", owner.fragment.playbackRequest);
        intent.putExtra("movie", media);
        owner.fragment.context.startActivity(intent);
        // The dialog is hidden only after startActivity, so an exception in any step above leaves
        // it visible.
        dialog.hide();

    }
}
