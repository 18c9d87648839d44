/*
 * Chooses an action by kind. Kind 0 reports an error to MraidAdRenderer. Other kinds take a URL
 * and build an r_2 from a paging config, a q.c_2.g executor that reads and loads run through, and
 * a cache made from q.c_2.f.
 */
package com.renlarix.sdk.mraid

import analytics.AppUtils
import android.support.v4.media.a_2
import b6.f_2
import b6.n0_2
import b6.r_2
import com.cynotia.ui.player.activities.EasyPlexMainPlayer
import kotlin.jvm.functions.Function1
import media.pagination.MediaSourceFactory
import pu.z0_2
import repository.ApiRepository

class b_2(
    val source: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects a Throwable as p1, and the other kinds expect a String. A mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> return MraidAdRenderer.g(source as MraidAdRenderer, p1 as Throwable)
            1 -> {
                val adUrl = p1 as String
                val adController = source as EasyPlexMainPlayer
                // Kind 1 wraps the URL with the player's app session and uses the player's own
                // paging config.
                val resource = MediaSourceFactory(adUrl, adController.mediaRepository.appSession)
                val requestQueue = adController.pagedListConfig
                val t = q.c_2.g
                // The same executor t goes in twice, next to its label strings.
                val fetchDispatcher = a_2.g(t, "getIOThreadExecutor()", t, "fetchDispatcher")
                // The data source and the connection pool both share that one executor.
                val sourceDataSource = f_2(fetchDispatcher, resource)
                val connectionPool = n0_2(fetchDispatcher, sourceDataSource)
                val cacheDirectory = q.c_2.f
                val exoCache = z0_2.b(cacheDirectory)
                return r_2(requestQueue, connectionPool, exoCache, fetchDispatcher)
            }
            else -> {
                // Every other kind builds its factory through ApiRepository with both flags false
                // and uses the shared AppUtils paging config. The rest of the chain matches kind
                // 1.
                val adURL = p1 as String
                val adController = source as ApiRepository
                val resource = adController.createDataSourceFactory(adURL, false, false)
                val requestQueue = AppUtils.pagedListConfig
                val t = q.c_2.g
                val fetchDispatcher = a_2.g(t, "getIOThreadExecutor()", t, "fetchDispatcher")
                val sourceDataSource = f_2(fetchDispatcher, resource)
                val connectionPool = n0_2(fetchDispatcher, sourceDataSource)
                val cacheDirectory = q.c_2.f
                val exoCache = z0_2.b(cacheDirectory)
                return r_2(requestQueue, connectionPool, exoCache, fetchDispatcher)
            }
        }
    }
}
