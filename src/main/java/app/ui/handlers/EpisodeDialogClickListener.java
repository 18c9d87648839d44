package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.playback.PlaybackRequest;
import seasons.MediaSourceGroup;
import app.media.response.Episode;
import app.media.response.StreamLink;

public final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Raw list whose elements are cast to QualityOption and indexed by the dialog position given
     * to onClick.
     */
    public final ArrayList sources;
    public final DetailsFragment.FeaturedHolder.MediaLoaderHolder holder;
    public final Media media;
    public final String category;
    public final Integer season;
    public final String mediaType;
    public final String server;
    public final String subtitle;
    public final String episodeTitle;
    public final String seasonTitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final int progressIndex;
    public final String referer;
    public final String resumePosition;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float speed;

    public EpisodeDialogClickListener(
            DetailsFragment.FeaturedHolder.MediaLoaderHolder holder,
            Media media,
            String category,
            String server,
            ArrayList sources,
            String subtitle,
            Integer season,
            String seasonTitle,
            String episodeTitle,
            String posterUrl,
            String backdropUrl,
            String overview,
            String resumePosition,
            int progressIndex,
            String referer,
            Integer startPosition,
            Integer endPosition,
            float speed
    ) {
        this.holder = holder;
        this.media = media;
        this.category = category;
        // Fixed here because the constructor takes no media type parameter.
        mediaType = "anime";
        this.server = server;
        this.sources = sources;
        this.subtitle = subtitle;
        this.season = season;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.resumePosition = resumePosition;
        this.progressIndex = progressIndex;
        this.referer = referer;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        var featuredHolder = holder.featuredHolder;
        var detailsFragment = featuredHolder.fragment;

        final var media = this.media;

        // The DRM uuid, licence URI and flag come from the first link of the first episode of the
        // media's first source group, not from the chosen option, so each of those lists must be
        // non-empty or get(0) throws.
        String mediaRequest = PlaybackRequest.create(
                media.getId(),
                null,
                category,
                mediaType,
                server,
                ((QualityOption) sources.get(i)).url,
                subtitle,
                null,
                season,
                seasonTitle,
                episodeTitle,
                posterUrl,
                backdropUrl,
                overview,
                null,
                resumePosition,
                media.getPremium(),
                progressIndex,
                null,
                referer,
                startPosition,
                endPosition,
                detailsFragment.mediaGenre,
                media.getName(),
                speed,
                ((StreamLink) ((Episode) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0)).getLinks().get(0)).getDrmUuid(),
                ((StreamLink) ((Episode) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0)).getLinks().get(0)).getDrmLicenceUri(),
                ((StreamLink) ((Episode) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0)).getLinks().get(0)).getDrm()
        );

        // The request is kept on the fragment first, and the extra is then read back from that
        // field.
        detailsFragment.playbackRequest = mediaRequest;
        var playerIntent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        // These two extra keys must match the names the receiving activity reads.
        playerIntent.putExtra("easyplex_media_key", detailsFragment.playbackRequest);
        playerIntent.putExtra("movie", media);
        detailsFragment.context.startActivity(playerIntent);
    }
}
