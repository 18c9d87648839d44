/*
 * Handles a tap in a quality-choice dialog for an anime episode. The constructor captures the
 * episode's server, timing and language details. onClick takes the tapped quality's URL, joins it
 * with the episode at index in the ServerSource and with values from the player's PlayerConfig,
 * and builds a PlaybackRequest. It then stores that request as the player's currentMedia and plays
 * it.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.response.Episode;
import app.media.playback.PlaybackRequest;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;
import config.PlayerConfig;

public final class ServerClickListener implements DialogInterface.OnClickListener {
    public final String name;
    public final ArrayList qualityOptions;
    public final Integer serverId;
    public final int mediaId;
    public final int skipStart;
    public final int skipEnd;
    public final String server;
    public final String subtitle;
    public final int duration;
    public final String language;
    public final int index;
    public final ServerSource source;
    public final EasyPlexMainPlayer.QualitySelector holder;
    public final String title;
    public final String type;

    public ServerClickListener(EasyPlexMainPlayer.QualitySelector holder, String title, String name, ArrayList qualityOptions, String server, Integer serverId, ServerSource source, int index, int mediaId, int skipStart, int skipEnd, String language, String subtitle, int duration) {
        this.holder = holder;
        this.title = title;
        // The type is fixed to anime, and no constructor argument sets it.
        this.type = "anime";
        this.name = name;
        this.qualityOptions = qualityOptions;
        this.server = server;
        this.serverId = serverId;
        this.source = source;
        this.index = index;
        this.mediaId = mediaId;
        this.skipStart = skipStart;
        this.skipEnd = skipEnd;
        this.language = language;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // outer is the player that owns the QualitySelector. Every PlayerConfig value below is
        // read from its controller at click time, not when the dialog was built.
        EasyPlexMainPlayer easyPlexMainPlayer = this.holder.outer;
        String tmdbId = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getMediaId();
        // which is the index of the tapped dialog item and must be a valid index into
        // qualityOptions, or get throws.
        String uri = ((QualityOption) this.qualityOptions.get(which)).url;
        String traktId = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getSeriesId();
        ServerSource animeSource = this.source;
        String episodeId = String.valueOf(((Episode) animeSource.getEpisodes().get(this.index)).getId());
        String episodeTitle = ((Episode) animeSource.getEpisodes().get(this.index)).getName();
        // getSeriesId fills both the traktId and imdbId slots, and the episode id fills both the
        // episodeId and malId slots.
        String imdbId = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getSeriesId();
        String malId = String.valueOf(((Episode) animeSource.getEpisodes().get(this.index)).getId());
        Integer seasonNumber = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getSeasonNumber();
        String mediaTitle = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getMediaTitle();
        String tmdbApiKey = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getMediaKey();
        String mediaCategory = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getMediaCategory();
        String episodeTitle2 = ((PlayerConfig) easyPlexMainPlayer.getPlayerController()).getEpisodeTitle();
        // A vote average such as 7.5 parses to 7.5f. A value that is not a number makes parseFloat
        // throw, and the click ends before anything is played.
        float parseFloat = Float.parseFloat(((Episode) animeSource.getEpisodes().get(this.index)).getVoteAverage());
        // The second and eighth arguments are null here, while SubtitleJob fills those slots with
        // a subtitle language and a resolved subtitle URI.
        String playbackRequest = PlaybackRequest.create(tmdbId, null, this.title, this.type, this.name, uri, this.server, null, this.serverId, traktId, episodeId, null, episodeTitle, imdbId, Integer.valueOf(this.index), malId, seasonNumber, this.mediaId, mediaTitle, tmdbApiKey, this.skipStart, this.skipEnd, mediaCategory, episodeTitle2, parseFloat, this.language, this.subtitle, this.duration);
        easyPlexMainPlayer.currentMedia = playbackRequest;
        easyPlexMainPlayer.playEpisode(playbackRequest);
    }
}
