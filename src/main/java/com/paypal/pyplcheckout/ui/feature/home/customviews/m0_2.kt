/*
 * Gathers four unrelated callbacks into one class. What source and kind mean depends on which
 * method is called, and each method casts both to what it needs.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews

import android.content.Context
import android.util.Log
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener
import downloads.DownloadInfoManager
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.b2_2
import io.sentry.h0_2
import io.sentry.n0_2
import java.util.UUID
import kotlinx.coroutines.Deferred

class m0_2(val source: Any?, val kind: Any?) : SelectedListener, i3.b_2.c_2<Any?>, b2_2, sp.b_2<Any?> {

    /**
     * Logs the failed info lookup together with its UUID and stack trace. Listeners hear
     * onInfoFailed only when no pending infos remain, so a failure while other lookups are still
     * pending is only logged.
     */
    override fun accept(p0: Any?) {
        val th = p0 as Throwable
        val manager = source as DownloadInfoManager
        val str = "Getting info " + (kind as UUID) + " error: " + Log.getStackTraceString(th)
        nz.a_2.a.d(str)
        if (manager.pendingInfos.isEmpty()) {
            for (listener in manager.listeners) {
                listener?.onInfoFailed()
            }
        }
    }

    /**
     * Links the completer to the Deferred through e6.a_2 and returns kind as the result.
     */
    override fun attachCompleter(a: i3.b_2.a_2<Any?>): Any? {
        val deferred = source as Deferred<*>
        deferred.o(e6.a_2(a, deferred))
        return kind
    }

    override fun e(load: h0_2) {
        // The cast only checks the type; its value is not used.
        source as ActivityLifecycleIntegration
        load.p(io.sentry.android.core.c_2(kind as n0_2, load))
    }

    /**
     * Hands the selected card to the snapping view's static i together with the Context held in
     * kind.
     */
    override fun onTaskCompleted(p0: CardUiModel) {
        PayPalSnappingRecyclerView.i(source as PayPalSnappingRecyclerView, kind as Context, p0)
    }
}
