package controller;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;

import app.media.playback.PlaybackRequest;

/** Plays a request's stream (and its subtitle file, if any) through ExoPlayer in the player view. */
public class PlayerController {

    public final ExoPlayer player;
    public final StyledPlayerView view;

    public PlayerController(Context context, StyledPlayerView view) {
        this.player = new ExoPlayer.Builder(context).build();
        this.view = view;
        if (view != null) view.setPlayer(player);
    }

    /** Starts the request's video at startMs (0: the beginning). */
    public void play(PlaybackRequest request, long startMs) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.videoUrl);
        String sub = request.subtitlePath;
        if (sub != null && !sub.isEmpty() && !"null".equals(sub)) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(sub))
                            .setMimeType(subtitleMimeType(sub))
                            .setLanguage(request.subtitleLanguage)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        player.setMediaItem(item.build(), Math.max(startMs, 0));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    static String subtitleMimeType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".vtt")) return MimeTypes.TEXT_VTT;
        if (p.endsWith(".ass") || p.endsWith(".ssa")) return MimeTypes.TEXT_SSA;
        return MimeTypes.APPLICATION_SUBRIP;
    }

    public void setSpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    /** Prepares the current item again where it stands (after a subtitle or track change). */
    public void refresh() {
        long position = player.getCurrentPosition();
        player.prepare();
        player.seekTo(position);
    }

    public void setControllerVisible(boolean visible) {
        if (view == null) return;
        if (visible) view.showController(); else view.hideController();
    }

    /** The overlay was closed: the controls come back. */
    public void onOverlayAction() {
        setControllerVisible(true);
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        long d = player.getDuration();
        return d == C.TIME_UNSET ? 0 : d;
    }

    public void release() {
        player.release();
    }
}
