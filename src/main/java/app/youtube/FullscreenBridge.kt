/*
 * Forwards fullscreen enter and exit events to every listener in the player view's b collection.
 * It throws IllegalStateException when that collection is empty.
 */
package app.youtube

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import youtube.player.FullscreenListener

class FullscreenBridge(val playerView: YouTubePlayerView) : FullscreenListener {

    override fun onExitFullscreen() {
        // check runs before forwarding, so with no listeners no event is delivered and the call
        // fails.
        check(playerView.b.isNotEmpty()) { "To enter fullscreen you need to first register a FullscreenListener." }
        playerView.b.forEach { it.onExitFullscreen() }
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: ExitFullscreenCallback) {
        check(playerView.b.isNotEmpty()) { "To enter fullscreen you need to first register a FullscreenListener." }
        playerView.b.forEach { it.onEnterFullscreen(fullscreenView, exitFullscreen) }
    }
}
