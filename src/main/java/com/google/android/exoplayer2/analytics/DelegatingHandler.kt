/*
 * Adapts one captured object to six callback interfaces: each override casts that object to the
 * type its callback needs, so a wrong target throws ClassCastException. The navigation,
 * cache-path, analytics and payment-intercept callbacks each forward in one call. The failure
 * callback maps an exception to an error name and message for an activity, and the filter callback
 * matches downloads against a search query.
 */
package com.google.android.exoplayer2.analytics

import android.os.ResultReceiver
import android.text.TextUtils
import android.view.MenuItem
import androidx.credentials.playservices.HiddenActivity
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.navigation.NavigationBarView
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.cynotia.ui.base.BaseActivity
import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import credentials.ApiErrorCodes
import filter.ItemFilter
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.d2_2
import search.DownloadSearch
import java.util.Locale

// Holds one captured target and forwards each callback to it; which callback is used decides the target's type.
class DelegatingHandler(val target: Any) :
    ListenerSet.Event<Any>,
    SDKInterceptFinishListener,
    NavigationBarView.OnItemSelectedListener,
    d2_2,
    OnFailureListener,
    ItemFilter<Any> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return BaseActivity.handleNavigationItem(target as BaseActivity, item)
    }

    override fun b(): String? {
        return (target as SentryAndroidOptions).getCacheDirPath()
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).e(target as AnalyticsListener.EventTime);
    }

    override fun onFailure(e: Exception) {
        HiddenActivity.d
        val activity = target as HiddenActivity
        // An ApiException whose status code is in interruptedCodes yields CREATE_INTERRUPTED; any
        // other exception, including an ApiException with another code, yields CREATE_UNKNOWN.
        val errorName =
            if (e is ApiException && ApiErrorCodes.interruptedCodes.contains(e.statusCode)) "CREATE_INTERRUPTED"
            else "CREATE_UNKNOWN"
        val resultReceiver: ResultReceiver = activity.b!!
        activity.a(
            resultReceiver,
            errorName,
            "During save password, found password failure response from one tap " + e.message
        )
    }

    override fun onSDKInterceptComplete(status: Status) {
        MainPaysheetViewModel.f(target as Events, status)
    }

    override fun test(item: Any): Boolean {
        val pieces = item as InfoAndPieces
        val search = target as DownloadSearch
        var matches = true
        // A null or empty query keeps every item. The check runs before trimming, so a blank query
        // such as "  " trims to "" and matches every item, since every string contains "".
        if (!TextUtils.isEmpty(search.query)) {
            val query = search.query.lowercase(Locale.getDefault()).trim { it <= ' ' }
            val info: DownloadInfo = pieces.info
            val fileName = info.fileName
            val description = info.description
            // Matches when the lowercased, trimmed query occurs in the file name or in a non-null
            // description; for example, query " Movie " becomes "movie" and matches "MyMovie.mkv".
            if (!fileName.lowercase(Locale.getDefault()).contains(query) &&
                (description == null || !description.lowercase(Locale.getDefault()).contains(query))
            ) {
                matches = false
            }
        }
        return matches
    }

}
