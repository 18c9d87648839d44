/*
 * Runnable that switches the player to a subtitle file at a fixed local path ending in 1.srt, for
 * the item chosen from a list. It rebuilds the player's PlaybackRequest from the current
 * PlayerConfig, using the chosen item's language and the resolved file URI. It then stores the
 * request on the player and applies it, and finally has the config refresh its subtitles and take
 * the language as the subtitle name.
 */
package app.player.listeners;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import config.PlayerConfig;
import app.media.playback.PlaybackRequest;
import app.subtitles.SubtitleItem;

public final class SrtLoadTask implements Runnable {

    public final SubtitleSubscriber host;
    public final List subtitles;
    public final int index;

    /**
     * index must be valid for the list of SubtitleItem when run executes, or get throws.
     */
    public SrtLoadTask(SubtitleSubscriber host, ArrayList subtitles, int index) {
        this.host = host;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        var player = host.player;
        final String mSubPath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        var link = ((SubtitleItem) subtitles.get(index)).getLanguage();
        // The other request fields are copied from PlayerConfig, with a fixed 0.0f and nulls in
        // the remaining slots, and the request is also kept in player.playbackRequest.
        var req = player.playbackRequest = PlaybackRequest.create(
                ((PlayerConfig) player.getPlayerConfig()).getMediaId(),
                link,
                ((PlayerConfig) player.getPlayerConfig()).getServer(),
                ((PlayerConfig) player.getPlayerConfig()).getMediaType(),
                ((PlayerConfig) player.getPlayerConfig()).getTitle(),
                String.valueOf(((PlayerConfig) player.getPlayerConfig()).getVideoUrl()),
                String.valueOf(((PlayerConfig) player.getPlayerConfig()).getCover()),
                String.valueOf(AppUtils.resolveUri(player, Uri.parse(mSubPath))), null, null,
                null,
                null,
                null,
                null,
                null,

                null,
                null,
                ((PlayerConfig) player.getPlayerConfig()).linkType.value,
                ((PlayerConfig) player.getPlayerConfig()).getCategory(),
                ((PlayerConfig) player.getPlayerConfig()).getAccessLevel(),
                ((PlayerConfig) player.getPlayerConfig()).releaseDate.value,
                ((PlayerConfig) player.getPlayerConfig()).rating.value,
                ((PlayerConfig) player.getPlayerConfig()).getGenreName(),
                null, 0.0f,
                ((PlayerConfig) player.getPlayerConfig()).getDrmUuid(),
                ((PlayerConfig) player.getPlayerConfig()).getDrmLicenseUrl(),
                ((PlayerConfig) player.getPlayerConfig()).drmHeader.value);

        player.updatePlayback(req);
        ((PlayerConfig) player.getPlayerConfig()).refreshSubtitles();
        ((PlayerConfig) player.getPlayerConfig()).setSubtitleName(link);
    }
}
