/*
 * Turns card-brand and sheet interactions into SelmeNixEvent objects and sends them through the
 * analytics executor. Each callback builds its event on the caller's thread. fireEvent then starts
 * a coroutine in workContext, which derives the params, asks the factory for a request and runs
 * it. The class keeps no state between calls, so callbacks can come in any order, and repeated
 * calls send repeated events.
 */
package app.selmenix.analytics

import cards.CardBrand
import com.stripe.android.core.networking.AnalyticsRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import networking.AnalyticsRequestExecutor
import kotlin.coroutines.CoroutineContext

/**
 * Each callback builds one SelmeNixEvent and hands it to fireEvent. Callers get no result and
 * never wait for the send.
 */
class DefaultSelmeNixEventReporter(
    val analyticsRequestExecutor: AnalyticsRequestExecutor,
    val analyticsRequestFactory: AnalyticsRequestFactory,
    val workContext: CoroutineContext,
) : SelmeNixEventReporter {

    override fun onSheetOpened() {
        fireEvent(
            SelmeNixEvent.OnSheetOpened(),
        )
    }

    override fun onBrandSelectionFailed(selectedBrand: CardBrand, error: Throwable) {
        fireEvent(
            SelmeNixEvent.OnBrandSelectionFailed(
                selectedBrand,
                error,
            ),
        )
    }

    /**
     * The reporter's Source is mapped to the event's own nested Source. Because the when is used
     * as an expression it must cover every case, so a new Source value will not compile until it
     * is mapped here.
     */
    override fun onSourceChanged(source: Source, brand: CardBrand?) {
        val analyticsSource = when (source) {
            Source.Add -> SelmeNixEvent.OnSourceChanged.Source.Add
            Source.Edit -> SelmeNixEvent.OnSourceChanged.Source.Edit
        }

        // brand is passed through even when it is null, so a source change with no selected brand
        // still sends an event.
        fireEvent(
            SelmeNixEvent.OnSourceChanged(
                source = analyticsSource,
                selectedCardBrand = brand,
            ),
        )
    }

    override fun onBrandSelected(selectedBrand: CardBrand) {
        fireEvent(
            SelmeNixEvent.OnBrandSelected(
                selectedCardBrand = selectedBrand,
            ),
        )
    }

    override fun onTypeSelected(type: String) {
        fireEvent(
            SelmeNixEvent.OnTypeSelected(
                type = type,
            ),
        )
    }

    /**
     * This is the same mapping as in onSourceChanged, but into OnBrandActionChanged's nested
     * Source, and here the brand cannot be null.
     */
    override fun onBrandActionChanged(source: Source, selectedBrand: CardBrand) {
        val analyticsSource = when (source) {
            Source.Add -> SelmeNixEvent.OnBrandActionChanged.Source.Add
            Source.Edit -> SelmeNixEvent.OnBrandActionChanged.Source.Edit
        }

        fireEvent(
            SelmeNixEvent.OnBrandActionChanged(
                source = analyticsSource,
                selectedCardBrand = selectedBrand,
            ),
        )
    }

    override fun onAddStarted() {
        fireEvent(
            SelmeNixEvent.OnAddStarted(),
        )
    }

    override fun onTypeAction(type: String) {
        fireEvent(
            SelmeNixEvent.OnTypeAction(
                type = type,
            ),
        )
    }

    override fun onScreenChanged(screen: Screen) {
        fireEvent(
            SelmeNixEvent.OnScreenChanged(
                screen = screen,
            ),
        )
    }

    override fun onCancelled() {
        fireEvent(
            SelmeNixEvent.OnCancelled(),
        )
    }

    override fun onStyleChanged(style: Style) {
        fireEvent(
            SelmeNixEvent.OnStyleChanged(
                style = style,
            ),
        )
    }

    override fun onSaved() {
        fireEvent(
            SelmeNixEvent.OnSaved(),
        )
    }

    override fun onStyleSelected(style: Style) {
        fireEvent(
            SelmeNixEvent.OnStyleSelected(
                style = style,
            ),
        )
    }

    /**
     * Only EditPaymentMethod sends an event; every other screen is dropped without a trace,
     * whereas onScreenChanged reports every screen.
     */
    override fun onEditScreenOpened(screen: Screen) {
        when (screen) {
            Screen.EditPaymentMethod -> fireEvent(
                SelmeNixEvent.OnEditScreenOpened(
                    screen = screen,
                )
            )
            else -> {}
        }
    }

    /**
     * The scope is not stored, so this class keeps no handle for cancelling a send; each event
     * starts its own coroutine.
     */
    private fun fireEvent(event: SelmeNixEvent) {
        CoroutineScope(workContext).launch {
            // params() runs inside the coroutine, on workContext, not on the caller's thread.
            val params = event.params()

            analyticsRequestExecutor.executeAsync(
                analyticsRequestFactory.createRequest(event, params),
            )
        }
    }
}
