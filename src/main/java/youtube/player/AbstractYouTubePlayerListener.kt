/*
 * Gives empty bodies to ten YouTubePlayerListener callbacks, so subclasses override only the
 * events they need.
 */
package youtube.player

import playback.PlaybackQuality
import playback.PlaybackRate
import playback.PlayerError
import playback.PlayerState
import playback.YouTubePlayer

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}
    /**
     * Five callbacks are final, so no subclass can react to ready, playback rate, API, loading
     * start or quality events; the other five stay overridable.
     */
    final override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    final override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate
    ) {
    }

    final override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    final override fun onLoadingStarted(youTubePlayer: YouTubePlayer) {}
    override fun onPlayerInit(youTubePlayer: YouTubePlayer) {}
    final override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality
    ) {
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
}
