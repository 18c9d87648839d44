// Compile-only stand-in for a Stripe SDK internal (the customer-sheet event reporter and its events, renamed
// SelmeNix*) that only the Stripe customer-sheet code in app/selmenix reaches.
package app.selmenix.analytics

import cards.CardBrand

enum class Source { Add, Edit }

enum class Screen { AddPaymentMethod, SelectPaymentMethod, EditPaymentMethod }

enum class Style { Automatic, Light, Dark }

interface SelmeNixEventReporter {
    fun onSheetOpened()
    fun onBrandSelectionFailed(selectedBrand: CardBrand, error: Throwable)
    fun onSourceChanged(source: Source, brand: CardBrand?)
    fun onBrandSelected(selectedBrand: CardBrand)
    fun onTypeSelected(type: String)
    fun onBrandActionChanged(source: Source, selectedBrand: CardBrand)
    fun onAddStarted()
    fun onTypeAction(type: String)
    fun onScreenChanged(screen: Screen)
    fun onCancelled()
    fun onStyleChanged(style: Style)
    fun onSaved()
    fun onStyleSelected(style: Style)
    fun onEditScreenOpened(screen: Screen)
}

sealed class SelmeNixEvent(val eventName: String) {
    open fun params(): Map<String, Any?> = emptyMap()

    class OnSheetOpened : SelmeNixEvent("cs_open")
    class OnBrandSelectionFailed(val selectedBrand: CardBrand, val error: Throwable) : SelmeNixEvent("cs_brand_failed")
    class OnSourceChanged(val source: Source, val selectedCardBrand: CardBrand?) : SelmeNixEvent("cs_source") {
        enum class Source { Add, Edit }
    }
    class OnBrandSelected(val selectedCardBrand: CardBrand) : SelmeNixEvent("cs_brand")
    class OnTypeSelected(val type: String) : SelmeNixEvent("cs_type")
    class OnBrandActionChanged(val source: Source, val selectedCardBrand: CardBrand) : SelmeNixEvent("cs_brand_action") {
        enum class Source { Add, Edit }
    }
    class OnAddStarted : SelmeNixEvent("cs_add")
    class OnTypeAction(val type: String) : SelmeNixEvent("cs_type_action")
    class OnScreenChanged(val screen: Screen) : SelmeNixEvent("cs_screen")
    class OnCancelled : SelmeNixEvent("cs_cancel")
    class OnStyleChanged(val style: Style) : SelmeNixEvent("cs_style")
    class OnSaved : SelmeNixEvent("cs_saved")
    class OnStyleSelected(val style: Style) : SelmeNixEvent("cs_style_selected")
    class OnEditScreenOpened(val screen: Screen) : SelmeNixEvent("cs_edit")
}
