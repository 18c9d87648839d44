/*
 * Launches the EasyPlex player for one video of a media item when its option view is clicked. The
 * constructor stores the playback parameters and reads the DRM uuid, licence URI and DRM flag of
 * video index in the first episode of the first season. onClick passes those together with the
 * stored values into PlaybackRequest.create, keeps the result on the fragment, starts
 * EasyPlexMainPlayer with it and hides the dialog. The media must have a first season whose first
 * episode holds a video at index, both when the listener is built and when it is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.response.StreamLink;
import app.media.playback.PlaybackRequest;

/**
 * Click listener for launching EasyPlex video player for a selected episode.
 * <p>
 * Extracts episode details, constructs a playback payload using PlaybackRequest.create,
 * and launches the EasyPlexMainPlayer activity.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {

    public final DetailsFragment.FeaturedHolder holder;
    /** The chosen video of the first episode of the first season. */
    public final int index;
    public final String linkUrl;
    public final String streamType;
    /**
     * Despite its name, this holds the chosen video's DRM uuid; the posterPath argument goes to
     * imageUrl instead.
     */
    public final String posterPath;
    public final Media media;
    public final int episodeId;
    public final String header;
    public final Integer seasonNumber;
    public final String referer;
    public final String languageCode;
    /**
     * Holds the chosen video's DRM licence URI, not a display title.
     */
    public final String title;
    public final String subtitleUrl;
    public final Integer duration;
    public final String hostName;
    public final String qualityLabel;
    public final String imageUrl;
    public final String playerVersion;
    public final float rating;
    public final String serverName;
    public final Integer startTime;
    public final Dialog dialog;
    /**
     * Holds the chosen video's getDrm value rather than a release year.
     */
    public final int year;

    public EasyPlexPlayerClickListener(
            DetailsFragment.FeaturedHolder holder,
            Media media,
            String streamType,
            String serverName,
            int index,
            String linkUrl,
            Integer seasonNumber,
            String languageCode,
            String subtitleUrl,
            String qualityLabel,
            String hostName,
            String header,
            String referer,
            int episodeId,
            String posterPath,
            Integer startTime,
            Integer duration,
            float rating,
            Dialog dialog
    ) {
        this.holder = holder;
        this.media = media;
        this.streamType = streamType;
        // Always "1"; no constructor argument sets it.
        this.playerVersion = "1";
        this.serverName = serverName;
        this.index = index;
        this.linkUrl = linkUrl;
        this.seasonNumber = seasonNumber;
        this.languageCode = languageCode;
        this.subtitleUrl = subtitleUrl;
        this.qualityLabel = qualityLabel;
        this.hostName = hostName;
        this.header = header;
        this.referer = referer;
        this.episodeId = episodeId;
        this.imageUrl = posterPath;
        this.startTime = startTime;
        this.duration = duration;
        this.rating = rating;
        // The chosen video's DRM fields, as the direct play passes them.
        StreamLink video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
        this.posterPath = video.getDrmUuid();
        this.title = video.getDrmLicenceUri();
        this.year = video.getDrm();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Construct playback request payload
        holder.fragment.playbackRequest = PlaybackRequest.create(
                media.getId(),
                null,
                streamType,
                playerVersion,
                serverName,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(),
                linkUrl,
                null,
                seasonNumber,
                languageCode,
                subtitleUrl,
                qualityLabel,
                hostName,
                header,
                null,
                referer,
                media.getPremium(),
                episodeId,
                String.valueOf(media.getStreamFlag()),
                imageUrl,
                startTime,
                duration,
                holder.fragment.mediaGenre,
                media.getName(),
                rating,
                posterPath,
                title,
                year
        );

        // Launch the EasyPlex player
        Intent intent = new Intent(holder.fragment.context, EasyPlexMainPlayer.class);
        // The player receives both the built request and the full media object.
        intent.putExtra("easyplex_media_key", holder.fragment.playbackRequest);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);

        // Hide the dialog
        dialog.hide();
    }
}
