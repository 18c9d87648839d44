/*
 * Drives a YouTube player embedded in a WebView by posting JavaScript calls. Each command becomes
 * a function name plus arguments, which are formatted and handed to TaskRunnable kind 0, and that
 * loads the matching javascript: URL. Listeners are stored here in insertion order.
 */
package app.youtube

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import xe.YouTubePlayer
import youtube.player.YouTubePlayerListener

class WebYouTubePlayer(val webView: WebView) : YouTubePlayer {

    val handler = Handler(Looper.getMainLooper())
    /**
     * A LinkedHashSet keeps registration order and ignores a second add of the same listener. add
     * and remove return whether the set changed.
     */
    val listeners = LinkedHashSet<YouTubePlayerListener>()

    override fun removeListener(listener: YouTubePlayerListener): Boolean = listeners.remove(listener)

    override fun addListener(listener: VideoReadyListener): Boolean = listeners.add(listener)

    override fun cueVideo(videoId: String, startSeconds: Float) {
        postScript(webView, "cueVideo", videoId, startSeconds)
    }

    override fun loadVideo(videoId: String, startSeconds: Float) {
        postScript(webView, "loadVideo", videoId, startSeconds)
    }

    override fun pause() {
        postScript(webView, "pauseVideo")
    }

    // String arguments are quoted for the JavaScript call; the call itself runs on the main thread
    fun postScript(webView: WebView, function: String, vararg args: Any) {
        // For example, cueVideo with abc and 0f yields the arguments 'abc' and 0.0.
        val targetArgs = args.map { arg ->
            if (arg is String) "'$arg'" else (arg.toString())
        }
        handler.post(TaskRunnable(webView, function, targetArgs, 0))
    }
}
