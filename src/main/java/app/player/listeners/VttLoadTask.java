/*
 * Runnable that reloads playback with a fixed local subtitle file named 1.vtt, the same file name
 * ZipEntryConsumer extracts to, for the item chosen at index. Like SrtLoadTask and SsaLoadTask, it
 * rebuilds the player's PlaybackRequest from PlayerConfig plus the item's language and the
 * resolved file URI. It stores and applies that request, then refreshes the config's subtitles and
 * sets the subtitle name.
 */
package app.player.listeners;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import config.PlayerConfig;
import app.media.playback.PlaybackRequest;
import app.subtitles.SubtitleItem;

public final class VttLoadTask implements Runnable {

        public final SubtitleSubscriber host;
        public final List subtitles;
        public final int index;

        /**
         * index must be in range for the list of SubtitleItem when run executes.
         */
        public VttLoadTask(SubtitleSubscriber host, ArrayList subtitles, int index) {
            this.host = host;
            this.subtitles = subtitles;
            this.index = index;
        }

        @Override
        public final void run() {
            var player = host.player;
            final String mSubPath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.vtt";
            var link = ((SubtitleItem) subtitles.get(index)).getLanguage();
            // Both the local variable and player.playbackRequest receive the new request; every
            // field except the language and the subtitle URI is read from PlayerConfig or fixed as
            // null or 0.0f.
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
