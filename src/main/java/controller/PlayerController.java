/*
 * Builds one ExoPlayer for the controller's life, binds it to the given view and applies the
 * subtitle and aspect-ratio preferences. Which extension renderers the player uses comes from two
 * preference flags. play() loads the request's URL, adds a subtitle file if there is one, and
 * starts playback at the given position. refresh() prepares the current item again at the same
 * position, and the other methods give the position and duration or show and hide the controls.
 * release() frees the player, so it should be the last call.
 */
package controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;

import app.media.playback.PlaybackRequest;

/** Plays a request's stream (and its subtitle file, if any) through ExoPlayer in the player view. */
public class PlayerController {

    public final ExoPlayer player;
    public final StyledPlayerView view;

    /** settings: the app's preferences, whose player choices (extensions, subtitle size and background, aspect ratio) apply. */
    public PlayerController(Context context, StyledPlayerView view, SharedPreferences settings) {
        // The software flag wins over the plain one. With both true the mode is PREFER, which
        // tries extension renderers before the platform ones. With only enable_extentions true the
        // mode is ON, and with neither it is OFF.
        int extensions = settings.getBoolean("enable_software_extentions", false) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : settings.getBoolean("enable_extentions", false) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        this.player = new ExoPlayer.Builder(context, new DefaultRenderersFactory(context).setExtensionRendererMode(extensions)).build();
        this.view = view;
        // With a null view the player still plays, but no preferences are applied and
        // setControllerVisible does nothing.
        if (view != null) {
            view.setPlayer(player);
            applySettings(settings);
        }
    }

    /** subs_size ("16f": sp), subs_background (a colour name), player_aspect_ratio (default, 16:9, 4:3, fill, zoom). */
    private void applySettings(SharedPreferences settings) {
        // If the view has no subtitle view, the subtitle steps are skipped and only the resize
        // mode and ratio apply.
        SubtitleView subtitles = view.getSubtitleView();
        if (subtitles != null) {
            // Float.parseFloat accepts a trailing f, so the default "16f" gives 16 sp. A stored
            // value that isn't a number throws NumberFormatException out of the constructor.
            subtitles.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(settings.getString("subs_size", "16f")));
            String background = settings.getString("subs_background", "Transparent");
            // Text is white with no window colour and no edge. "Transparent" in any letter case
            // gives no background. Any other name must be accepted by Color.parseColor, or it
            // throws IllegalArgumentException.
            subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, "Transparent".equalsIgnoreCase(background) ? Color.TRANSPARENT : Color.parseColor(background),
                    Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.BLACK, null));
        }
        String ratio = settings.getString("player_aspect_ratio", "default");
        // Only "fill" and "zoom" change the scaling. "default", "16:9", "4:3" and any other value
        // fit the video inside the view.
        view.setResizeMode("fill".equals(ratio) ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                : "zoom".equals(ratio) ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // A value such as "16:9" splits into two parts and gives 16 / 9 ≈ 1.78. "default", "fill"
        // and "zoom" split into one part and end the method here.
        String[] sides = ratio.split(":");
        AspectRatioFrameLayout frame = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_content_frame);
        if (sides.length != 2 || frame == null) return;
        float aspect = Float.parseFloat(sides[0]) / Float.parseFloat(sides[1]);
        frame.setAspectRatio(aspect);
        // The view sets the video's own ratio when its size is known; the chosen one is set again after it.
        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize size) {
                frame.setAspectRatio(aspect);
            }
        });
    }

    /** Starts the request's video at startMs (0: the beginning). */
    public void play(PlaybackRequest request, long startMs) {
        // A request with no video URL is ignored, and whatever is already loaded keeps playing.
        if (request.videoUrl == null) return;
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.videoUrl);
        String sub = request.subtitlePath;
        // The literal text "null" counts as no subtitle, the same as null or empty.
        if (sub != null && !sub.isEmpty() && !"null".equals(sub)) {
            // The subtitle is flagged as default so it is selected when the item loads. Its MIME
            // type comes from the path's extension.
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(sub))
                            .setMimeType(subtitleMimeType(sub))
                            .setLanguage(request.subtitleLanguage)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        // A negative start position is clamped to 0, the beginning.
        player.setMediaItem(item.build(), Math.max(startMs, 0));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Chooses the format by extension, ignoring case. "Ep1.VTT" gives WebVTT and ".ass" or ".ssa"
     * gives SSA. Any other path, including one with no extension, is treated as SubRip.
     */
    static String subtitleMimeType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".vtt")) return MimeTypes.TEXT_VTT;
        if (p.endsWith(".ass") || p.endsWith(".ssa")) return MimeTypes.TEXT_SSA;
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** Prepares the current item again where it stands (after a subtitle or track change). */
    public void refresh() {
        // The position is read before prepare so the seek can return to the same point.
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
        // Until the duration is known ExoPlayer reports C.TIME_UNSET, a large negative value.
        // Callers get 0 in that case instead.
        long d = player.getDuration();
        return d == C.TIME_UNSET ? 0 : d;
    }

    public void release() {
        player.release();
    }
}
