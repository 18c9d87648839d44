/*
 * Reloads the current media with the subtitle picked from the list, copying every field from the
 * player config except the subtitle language and path. It builds a new playback request, stores it
 * on the player and loads it. It then refreshes the config and records the chosen language.
 */
package app.player.listeners;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.media.playback.PlaybackRequest;
import config.PlayerConfig;
import app.subtitles.SubtitleItem;

public final class SubtitleLoadRunnable
implements Runnable {
    public final SubtitleListSubscriber owner;
    public final List subtitles;
    /**
     * The position chosen in the dialog, which indexes the same list that built the dialog labels.
     */
    public final int index;

    public SubtitleLoadRunnable(SubtitleListSubscriber subtitleListSubscriber, ArrayList arrayList, int index) {
        this.owner = subtitleListSubscriber;
        this.subtitles = arrayList;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.owner.player;
        // A fixed file URI under /storage/emulated/0 for this package's files/data/1.srt, the file
        // name that kind 0 of the srt consumer writes.
        String subtitlePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
        String subtitleLang = ((SubtitleItem)this.subtitles.get(this.index)).getLang();
        String mediaId = ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getMediaId();
        String mediaType = ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getMediaType();
        String quality = ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getQuality();
        String posterUrl = String.valueOf(((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getPosterUrl());
        // Arguments, in order: media id, chosen language, quality, type, name, video URL, poster,
        // subtitle path, nine nulls, then the show, episode, season, IMDb id, genre and premium
        // values from the config.
        easyPlexMainPlayer.loadPlaybackRequest(easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(mediaId, subtitleLang, quality, mediaType, ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getMediaName(), String.valueOf(((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getVideoUrl()), posterUrl, subtitlePath, null, null, null, null, null, null, null, null, null, ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).tvShowId.value, ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getEpisodeId(), ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getEpisodeName(), ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).episodeNumber.value, ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).seasonNumber.value, ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getSeasonId(), ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getSeasonName(), ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).episodePosition.value, ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getImdbExternalId(), ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getMediaGenre(), ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).premium.value));
        ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).refreshPlayer();
        ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).setSubtitleLanguage(subtitleLang);
    }
}
