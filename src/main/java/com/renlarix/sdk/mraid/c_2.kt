/*
 * Uses kind to choose an action. Kind 0 passes a Boolean to MraidAdRenderer.b. Other kinds build
 * an r_2 from a URL, through the same executor and cache chain as b_2.
 */
package com.renlarix.sdk.mraid

import analytics.AppUtils
import android.support.v4.media.a_2
import b6.f_2
import b6.n0_2
import b6.r_2
import kotlin.jvm.functions.Function1
import listsource.ListSourceFactory
import pu.z0_2
import repository.ApiRepository

class c_2(
    val source: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be a Boolean here, or the cast throws.
            0 -> return MraidAdRenderer.b(source as MraidAdRenderer, p1 as Boolean)
            else -> {
                val adUrl = p1 as String
                val adController = source as ApiRepository
                // Unlike in b_2, the URL is wrapped in a ListSourceFactory together with the
                // repository's app session.
                val resource = ListSourceFactory(adUrl, adController.appSession)
                val requestQueue = AppUtils.pagedListConfig
                val t = q.c_2.g
                // One executor, taken from q.c_2.g, feeds the data source, the connection pool and
                // the result.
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
