/*
 * Forwards callbacks from several unrelated listener interfaces to one held target object. Each
 * callback casts target to the type it needs and hands off to it, so an instance only works for
 * the callbacks that match the object it was built with, and any other call fails with
 * ClassCastException. Only run() reads type, choosing between deleting a stored download and
 * showing a toast. apply() runs a list through filter, map and sort stages and returns the
 * collected result.
 */
package app.callbacks

import android.widget.Toast
import androidx.credentials.playservices.HiddenActivity
import app.actions.ActionCallback
import app.credentials.PublicKeyCredentialUtils
import app.ui.listeners2.DetailsFragment
import app.feed.FeedLoader
import app.functions.FunctionHelpers
import app.home.HomeFragment
import app.mapping.MappingCallback
import app.observables.FilterStage
import app.observables.IterableSource
import app.observables.MapStage
import app.observables.WrappedStage
import app.validation.NullChecks
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.internal.AdRefresher
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.cynotia.R
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.StripeEditText

class CallbackDispatcher(@JvmField val target: Any, @JvmField val type: Int) : ActionCallback, AdRefresher.Listener, DialogMaker.PositiveClickListener, SDKInterceptFinishListener, OnFailureListener, StripeEditText.a_2, MappingCallback, DTBMRAIDCloseButtonListener {

    /**
     * The typed text is ignored; d() on m runs only while m is enabled.
     */
    override fun a(text: String) {
        (target as CardInputWidget).m.run {
            if (isEnabled)
                d()
        }
    }

    /**
     * Expects a List and a FeedLoader target. It keeps items that pass loader.filter and then the
     * settings-based filter, maps each one, and sorts the survivors with the settings'
     * sortFunction.
     */
    override fun apply(value: Any?): Any? {
        val list = value as List<*>
        val loader = target as FeedLoader
        // Each requireNonNull check runs before its value is used, so a null list, filter or
        // sortFunction fails with its named message before the pipeline grows further.
        NullChecks.requireNonNull(list, "source is null")
        val source = IterableSource(list)
        val filter = loader.filter
        NullChecks.requireNonNull(filter, "predicate is null")
        val filtered = FilterStage(source, filter)
        val settings = loader.settings
        val settingsFilter = com.facebook.login.widget.f_2(settings, 11)
        val settingsFiltered = FilterStage(filtered, settingsFilter)
        val mapper = com.applovin.impl.sdk.ad.p_2(7)
        val mapped = MapStage(settingsFiltered, mapper)
        val sortFunction = loader.settings.sortFunction
        NullChecks.requireNonNull(sortFunction, "sortFunction is null")
        // Collecting into a list first means the sorting mapper receives the whole filtered,
        // mapped result as one element rather than one item at a time.
        val collected = mapped.collectList().asStream()
        val sorter = FunctionHelpers.SortingMapper(sortFunction)
        val sorted = MapStage(collected, sorter)
        return WrappedStage(sorted).collectList()
    }


    override fun onAdRefresh() {
        val c = target as RenlaRixBannerAd
        RenlaRixBannerAd.b(c)
    }

    override fun onFailure(e: Exception) {
        val cvm = (target as HiddenActivity)
        // Only an ApiException whose statusCode is in NEEDS_RETRY_ERROR_CODES is reported as
        // CREATE_INTERRUPTED. Any other ApiException, or any other exception type such as an
        // IOException, becomes CREATE_UNKNOWN.
        val errorCodeString = if (e is ApiException && PublicKeyCredentialUtils.NEEDS_RETRY_ERROR_CODES.contains(e.statusCode)) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN"
        // b must already be set when a failure arrives, since the !! throws NullPointerException
        // otherwise.
        cvm.a(cvm.b!!, errorCodeString, "During create public key credential, fido registration failure: " + e.message)
    }

    override fun onPositiveClick(dialogMaker: DialogMaker?) {
        PayPalSnappingRecyclerView.e(target as PayPalSnappingRecyclerView, dialogMaker)
    }

    override fun onSDKInterceptComplete(status: Status?) {
        MainPaysheetViewModel.w(target as Events, status)
    }

    override fun run() {
        // Types 0 and 4 both delete a download through downloadDao but read it from different
        // targets; every other value, including unknown ones, expects a HomeFragment.
        when (type) {
            0 -> {
                val holder = (target as AdRequestHolder.StreamSourceHolder).owner
                holder.downloadRepository.downloadDao.delete(holder.download)
            }
            4 -> {
                val detailsFragment = (target as DetailsFragment)
                detailsFragment.downloadRepository.downloadDao.delete(detailsFragment.download)
            }
            else -> {
                (target as HomeFragment).run {
                    Toast.makeText(requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun useCustomButtonUpdated() {
        ApsMraidHandler.e(target as ApsMraidHandler)
    }
}
