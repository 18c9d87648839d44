/*
 * Handles a tap in a quality chooser dialog for an episode. The tapped position picks a
 * QualityOption URL from the server list. That URL, the chosen episode's details and values read
 * from the player controller are built into a PlaybackRequest, which is stored on the player and
 * then played. Series, season, timing, subtitle, language and server values are fixed at
 * construction. Media id, DRM type, duration, episode title and URL, and the current language
 * settings are read from the controller at click time.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer.PlayerOwner;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.media.playback.PlaybackRequest;
import config.PlayerConfig;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final PlayerOwner playerOwner;
    public final String mediaType;
    public final String seasonNumber;
    public final String seriesTitle;
    public final String name;
    public final ServerSource response;
    public final int episodeNumber;
    public final int startTime;
    public final int endTime;
    public final int subtitle;
    public final ArrayList servers;
    public final String audioLanguage;
    public final String subtitleLanguage;
    public final int serverId;

    public QualityClickListener(PlayerOwner playerOwner, String seriesTitle, String title, ArrayList servers, ServerSource response, int episodeNumber, String seasonNumber, int startTime, int endTime, int subtitle, String subtitleLanguage, String audioLanguage, int serverId) {
        this.playerOwner = playerOwner;
        this.seriesTitle = seriesTitle;
        // Fixed to "1" for every instance. It is passed as the request's fourth argument.
        this.mediaType = "1";
        this.name = title;
        this.servers = servers;
        this.response = response;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subtitle = subtitle;
        this.subtitleLanguage = subtitleLanguage;
        this.audioLanguage = audioLanguage;
        this.serverId = serverId;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        EasyPlexMainPlayer player = playerOwner.getPlayer();
        // Holds the controller's media id, which becomes the first request argument. The field of
        // the same name is read later through this.mediaType.
        String mediaType = ((PlayerConfig) player.getPlayerController()).getMediaId();
        // i is the dialog position and must be a valid index into servers. An out-of-range
        // position throws IndexOutOfBoundsException, and every element must be a QualityOption.
        String quality = ((QualityOption)(servers.get(i))).url;
        List<Episode> episodes = response.getEpisodes();
        // episodeNumber is a zero-based index into the source's episode list; for example,
        // episodeNumber 2 reads the third episode. The same element is read again for the id, name
        // and vote average.
        String poster = episodes.get(episodeNumber).getStillPath();
        Integer position = response.getEpisodes().get(episodeNumber).getId();
        String drmType = ((PlayerConfig) player.getPlayerController()).getDrmType();
        String episodeId = String.valueOf(response.getEpisodes().get(episodeNumber).getId());
        String episodeTitle = response.getEpisodes().get(episodeNumber).getName();
        String drm = ((PlayerConfig) player.getPlayerController()).getDrmType();
        Integer episodeIndex = episodeNumber;
        String episodeIdSecond = String.valueOf(response.getEpisodes().get(episodeNumber).getId());

        Integer totalDuration =  ((PlayerConfig) player.getPlayerController()).getTotalDuration();
        String currentEpisodeTitle = ((PlayerConfig) player.getPlayerController()).getEpisodeTitle();
        String seriesEpisodeUrl = ((PlayerConfig) player.getPlayerController()).getEpisodeUrl();
        String audioLanguage = ((PlayerConfig) player.getPlayerController()).getAudioLanguage();
        String subtitleLanguage = ((PlayerConfig) player.getPlayerController()).getSubtitleLanguage();
        // The vote average is parsed from text. A null value throws NullPointerException and
        // non-numeric text throws NumberFormatException, both before any request is stored.
        float voteAverage = Float.parseFloat(response.getEpisodes().get(episodeNumber).getVoteAverage());
        // The new request is assigned to player.playbackRequest first, and that same object is
        // then passed to playRequest. The controller's current subtitle and audio languages come
        // before the ones captured at construction.
        player.playRequest(player.playbackRequest = PlaybackRequest.create(mediaType, null, seriesTitle, this.mediaType, name, quality, poster, null, position, drmType, episodeId, seasonNumber, episodeTitle, drm, episodeIndex, episodeIdSecond, totalDuration, startTime, currentEpisodeTitle, seriesEpisodeUrl, endTime, subtitle, audioLanguage, subtitleLanguage, voteAverage, this.subtitleLanguage, this.audioLanguage, serverId));
    }


}
