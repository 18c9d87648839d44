/*
 * Runs one of several deferred actions chosen by kind, so each can be posted as a Runnable. Kind 0
 * calls a named JavaScript function in a WebView. Kinds 1 to 3 pass their fields to static library
 * methods. Any other kind calls b on a SystemEventsBreadcrumbsIntegration, but only while its g
 * flag is false and under a lock on h.
 */
package app.youtube

import android.app.Activity
import android.webkit.WebView
import com.applovin.impl.ge_2
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.appsflyer.internal.AFd1oSDK
import io.sentry.a0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.t3_2

class TaskRunnable(val target: Any?, val label: Any?, val payload: Any?, val kind: Int) : Runnable {

    /**
     * Sets kind to 3 and stores the string and the throwable in label and payload.
     */
    constructor(target: AFd1oSDK, payload: Throwable, label: String) : this(target, label, payload, 3)

    /**
     * Sets kind to 4 with a0_2.a as the label, which run never reads for that kind.
     */
    constructor(target: SystemEventsBreadcrumbsIntegration, payload: t3_2) : this(target, a0_2.a, payload, 4)

    override fun run() {
        when (kind) {
            // Builds a javascript: URL from the label and the pre-formatted arguments. For
            // example, label loadVideo with 'abc' and 0.0 gives javascript:loadVideo('abc',0.0).
            0 -> {
                (target as WebView).loadUrl("javascript:${label as String}(${(payload as List<*>).joinToString(",")})")
            }
            1 -> {
                g_2.m(target as g_2, label as ge_2, payload as Activity)
            }
            2 -> {
                AppLovinAdServiceImpl.d(target as AppLovinAdServiceImpl, payload as AppLovinAd, label as AppLovinAdLoadListener)
            }
            3 -> {
                AFd1oSDK.b(target as AFd1oSDK, payload as Throwable, label as String)
            }
            else -> {
                val integration: SystemEventsBreadcrumbsIntegration = target as SystemEventsBreadcrumbsIntegration
                // g is checked and b is called under the same lock, so two threads cannot both see
                // g as false and call b.
                synchronized(integration.h) {
                    if (!integration.g) {
                        integration.b(payload as SentryAndroidOptions)
                    }
                }
            }
        }
    }
}
