/*
 * Sends one click to one of five actions, chosen by the kind given at construction and performed
 * on target. The actions submit a Stripe card form, offer external players from the main player,
 * show a clipboard dialog, open the new-releases genre from home, or press a featured item's play
 * button. target is cast only when a click happens, so a null or mismatched target throws at that
 * moment and not when the listener is built.
 */
package app.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cynotia.R
import com.cynotia.ui.payment.PaymentStripe
import com.cynotia.ui.payment.StripeMethodCallback
import com.cynotia.ui.player.activities.EasyPlexMainPlayer
import dialogs.DialogHost
import app.ui.handlers.DetailsFragment
import app.home.HomeFragment
import app.player.listeners.ExternalPlayerClickListener
import analytics.AppUtils

class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val act = target as PaymentStripe?
                act!!.binding!!.submitButton.visibility = View.GONE
                act!!.binding!!.progressBar.visibility = View.VISIBLE

                // A null result means the card widget gave no create params; the else branch then
                // puts the button and spinner back as they were.
                val paymentMethodCard = act.binding!!.cardInputWidget.paymentMethodCreateParams
                act.binding!!.cardInputWidget.setCardHint("12121")
                if (paymentMethodCard != null) {
                    // On this path the screen stays busy, and StripeMethodCallback receives the
                    // outcome.
                    act.paymentHelper
                        .submitPaymentMethod(paymentMethodCard, StripeMethodCallback(act))
                } else {
                    act.binding!!.submitButton.visibility = View.VISIBLE
                    act.binding!!.progressBar.visibility = View.GONE
                }
            }
            1 -> {
                val act = target as EasyPlexMainPlayer?
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(act!!, R.style.MyAlertDialogTheme)
                alertDialog.setTitle(act.getString(R.string.choose_your_launch_player))
                // The same list is passed to ExternalPlayerClickListener, so dialog indices line
                // up with list positions: index 1 is MX PLAYER.
                val builderSingle: ArrayList<String> = ArrayList<String>()
                builderSingle.add("VLC")
                builderSingle.add("MX PLAYER")
                builderSingle.add("Web Video Caster")
                val items: Array<String> = Array<String>(builderSingle.size) { "" }
                for (i in 0..builderSingle.size - 1) {
                    items[i] = builderSingle.get(i)
                }
                alertDialog.setCancelable(true)
                alertDialog.setItems(items, ExternalPlayerClickListener(act, builderSingle))
                alertDialog.show()
                act.playerControls.hide()
            }
            2 -> {
                val act = target as DialogHost?
                act!!.showDialog("url_clipboard_dialog")
            }
            3 -> {

                // Opens the genre keyed "new" under the localized new-releases title and passes
                // both home adapters along.
                AppUtils.openGenre(
                    (target as HomeFragment).requireActivity(),
                    "new",
                    (target as HomeFragment).requireActivity().getString(R.string.new_releases),
                    (target as HomeFragment).moviesAdapter,
                    (target as HomeFragment).latestAdapter
                )
            }
            else -> {
                // Any kind outside 0 to 3 lands here and expects a FeaturedHolder.
                val act =
                    target as DetailsFragment.FeaturedHolder?
                act!!.binding.playButton.performClick()
            }
        }
    }
}
