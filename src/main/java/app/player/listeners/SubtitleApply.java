package app.player.listeners;

import android.net.Uri;
import android.os.Environment;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.media.playback.PlaybackRequest;
import config.PlayerConfig;
import subtitles.SubtitleTrack;

/** Loads the subtitle a download unzipped (1.srt / 1.vtt / 1.ass in the app's data folder) into the current stream. */
public final class SubtitleApply {
    private SubtitleApply() {
    }

    public static void apply(EasyPlexMainPlayer player, SubtitleTrack track) {
        String type = track.getType() == null || track.getType().isEmpty() ? "srt" : track.getType();
        File file = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1." + type);
        apply(player, track, Uri.fromFile(file).toString());
    }

    /** Loads the subtitle at this address (an unzipped file, or a track's own link) into the current stream. */
    public static void apply(EasyPlexMainPlayer player, SubtitleTrack track, String subtitle) {
        PlaybackRequest r = PlaybackRequest.get(player.playbackRequest);
        if (r == null) return;
        player.currentMedia = PlaybackRequest.create(r.mediaId, track.getLanguage(), r.server, r.mediaType, r.title,
                r.videoUrl, r.posterUrl, subtitle, r.episodeId, r.seasonNumber, r.seasonId, r.genre,
                r.episodeName, r.sourceName, r.episodePosition, r.tmdbId, r.premium, r.hls, r.sourceTag, r.coverPath,
                r.hasRecap, r.skipRecapStartIn, r.category, r.serieName, r.voteAverage, r.drmUuid, r.drmLicenseUri, r.drm);
        player.playWithSubtitle(player.currentMedia);
        PlayerConfig config = player.getPlayerController();
        config.refreshSubtitles();
        config.setSubtitleName(track.getLanguage());
    }
}
