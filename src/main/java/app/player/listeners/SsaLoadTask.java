/*
 * Runnable that, for the item at index in a subtitle list, reloads the player with a request
 * pointing at a fixed local file ending in 1.ssa. It builds the request the same way SrtLoadTask
 * does, with only the file name differing: the item's language, the resolved file URI, and the
 * remaining fields copied from PlayerConfig. The request is stored on the player and applied,
 * after which the config refreshes its subtitles and records the language as the subtitle name.
 */
package app.player.listeners;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import config.PlayerConfig;
import app.media.playback.PlaybackRequest;
import app.subtitles.SubtitleItem;

public final class SsaLoadTask implements Runnable {

        public final SubtitleSubscriber host;
        public final List subtitles;
        public final int index;

        /**
         * The list must hold SubtitleItem objects, and index must be in range when run executes.
         */
        public SsaLoadTask(SubtitleSubscriber host, ArrayList subtitles, int index) {
            this.host = host;
            this.subtitles = subtitles;
            this.index = index;
        }

        @Override
        public final void run() {
            var player = host.player;
            final String mSubPath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ssa";
            // link holds the chosen item's language, not a URL.
            var link = ((SubtitleItem) subtitles.get(index)).getLanguage();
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
