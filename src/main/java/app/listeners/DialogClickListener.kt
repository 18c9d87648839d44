/*
 * Handles clicks for several screens, chosen by kind. The kinds cover replaying the details play
 * button, forwarding a PayPal shipping-address view click, submitting a card payment, leaving the
 * profile chooser for the main screen, returning a link action from LinkOptionsDialog, and opening
 * a bottom dialog that lists networks on the home screen. Each kind casts target to the screen it
 * expects, so a mismatched pair fails with ClassCastException at click time. The networks branch
 * shows its dialog and fills it from an RxJava request that runs on the io scheduler and is
 * observed on the main thread.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import schedulers.IoScheduler
import app.helpers.AppHelpers
import app.helpers.DialogWindowHelper
import com.applovin.impl.e00
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView
import com.cynotia.R
import com.cynotia.ui.base.BaseActivity
import com.cynotia.ui.moviedetails.MovieDetailsActivity
import com.cynotia.ui.payment.Payment
import com.cynotia.ui.payment.PaymentMethodCallback
import com.cynotia.ui.users.UserProfiles
import app.ui.listeners.DismissDialogListener
import io.reactivex.android.schedulers.AndroidSchedulers
import mh.DialogResultHandler
import analytics.AppUtils
import analytics.SpacingItemDecoration
import oh.LinkOptionsDialog
import app.home.HomeFragment
import app.home.NetworksSubscriber

/**
 * kind picks the branch: 0 expects a MovieDetailsActivity, 1 a PayPalNewShippingAddressReviewView,
 * 2 a Payment, 3 a UserProfiles, 4 a LinkOptionsDialog, and any other value a HomeFragment.
 */
class DialogClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Delegates to the play button's own click handling instead of repeating its logic.
            0 -> {
                (target as MovieDetailsActivity).binding.playButton.performClick()
            }
            1 -> {
                PayPalNewShippingAddressReviewView.k(target as PayPalNewShippingAddressReviewView, view)
            }
            2 -> {
                (target as Payment).binding!!.payButton.setVisibility(View.GONE)
                target.binding!!.progressBar.setVisibility(View.VISIBLE)
                val params = target.binding!!.cardWidget.paymentMethodCreateParams
                target.binding!!.cardWidget.setCardHint("12121")
                // The pay button is hidden and the progress bar shown first. loadPayment then
                // receives the params read from the card widget and a PaymentMethodCallback
                // holding this Payment screen.
                target.paymentHelper.loadPayment(params, PaymentMethodCallback(target))
            }
            3 -> {
                (target as UserProfiles).startActivity(
                    Intent(
                        target,
                        BaseActivity::class.java
                    )
                )
                // The screen finishes right after starting BaseActivity and then sets main_account
                // to true; apply writes the preference asynchronously.
                target.finish()
                target.prefsEditor.putBoolean("main_account", true).apply()
            }
            4 -> {
                (target as LinkOptionsDialog).run {
                    var result: DialogResultHandler.Result
                    val intent = Intent()
                    // getArguments is asserted non-null, so the dialog must have arguments; their
                    // url is copied into the result intent.
                    intent.putExtra("url", getArguments()!!.getString("url"))
                    // The clicked view id picks the action. An id other than the three listed
                    // leaves the intent without an action, but the OK result is still sent.
                    when (view!!.getId()) {
                        R.id.share -> intent.setAction("action_share")
                        R.id.download_from_link -> intent.setAction("action_download")
                        R.id.copy_link -> intent.setAction("action_copy")
                    }
                    result = DialogResultHandler.Result.OK
                    // The dialog is dismissed before the result is sent to its handler.
                    dismiss()
                    (resultHandler as DialogResultHandler).sendResult(intent, result)
                }
            }
            else -> {
                val fragment = target as HomeFragment
                val dialog = Dialog(fragment.requireActivity())
                // The dialog uses the dialog_movies_by_genres layout with its title set to the
                // networks string. Its window params are placed at the bottom and stretched to
                // match the parent in both dimensions.
                val windowParams =
                    AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0)
                DialogWindowHelper.copyAttributes(dialog, windowParams)
                windowParams.gravity = Gravity.BOTTOM
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
                val rvMovies = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
                val title = dialog.findViewById<TextView>(R.id.movietitle)
                // Results show in a three-column grid with zero dp spacing, backed by the
                // fragment's networksAdapter.
                rvMovies!!.layoutManager = (GridLayoutManager(fragment.requireActivity(), 3))
                rvMovies!!.addItemDecoration(
                    SpacingItemDecoration(
                        3,
                        AppUtils.dpToPx(
                            fragment.requireActivity(),
                            0
                        )
                    )
                )
                rvMovies!!.adapter = (fragment.networksAdapter)
                title!!.text = (fragment.requireActivity().getString(R.string.networks))
                val repository = fragment.mediaRepository
                // The API key is read from the current settings at click time. NetworksSubscriber
                // receives the networks result on the main thread.
                val apiKey = repository.settingsManager.getSettings().apiKey
                repository.requestInterface.getNetworks(apiKey).subscribeOn(IoScheduler.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NetworksSubscriber(fragment))
                dialog.show()
                // The prepared layout params are assigned after show(), once the dialog's window
                // exists.
                dialog.window!!.attributes = windowParams
                // The close button dismisses the dialog through DismissDialogListener with kind 4.
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
                    DismissDialogListener(
                        dialog,
                        4
                    )
                )
                dialog.show()
                dialog.window!!.attributes = windowParams
            }
        }
    }
}
