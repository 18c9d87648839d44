/*
 * Player listener that acts only on the first onPlayerInit it receives, using the video id and
 * autoplay flag given at construction.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import xe.YouTubePlayer
import youtube.player.AbstractYouTubePlayerListener

class VideoReadyListener(val videoId: String?, val playerView: YouTubePlayerView, val autoPlay: Boolean) : AbstractYouTubePlayerListener() {
    // Loads or cues the video once, then unregisters itself
    override fun onPlayerInit(youTubePlayer: YouTubePlayer) {
        if (videoId != null) {
            // Playback starts only when autoPlay and the view's c.canPlay are both true; otherwise
            // the video is cued at 0 seconds. A null id skips both calls but still removes the
            // listener.
            if (playerView.c.canPlay && autoPlay) {
                youTubePlayer.loadVideo(videoId, 0f)
            } else {
                youTubePlayer.cueVideo(videoId, 0f)
            }
        }
        youTubePlayer.removeListener(this)
    }
}
