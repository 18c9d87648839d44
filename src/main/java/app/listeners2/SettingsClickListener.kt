/*
 * Routes clicks for several screens by type, casting target to the class each branch expects. Most
 * branches forward to the target or close the screen, and any unlisted type clicks a
 * LoginActivity's sign-in button.
 */
package app.listeners2

import android.view.View
import android.widget.Toast
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader
import com.cynotia.R
import com.cynotia.ui.login.LoginActivity
import com.cynotia.ui.profile.EditProfileActivity
import com.cynotia.ui.search.AdapterSuggestionSearch
import com.cynotia.ui.settings.SettingsActivity
import com.stripe.android.view.s_2

class SettingsClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as EditProfileActivity).run {
                finish()
            }
            1 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
            2 -> OtpLoginFragment.n(target as OtpLoginFragment, view)
            3 -> PayPalAddCardNoFIHeader.b(target as PayPalAddCardNoFIHeader, view)
            4 -> (target as SettingsActivity).run {
                // Both the toast and the history clear use the application context rather than the
                // activity.
                applicationContext.let {
                    Toast.makeText(it, R.string.history_cleared, Toast.LENGTH_SHORT).show()
                    AdapterSuggestionSearch(it).clearSearchHistory()
                }
            }
            5 -> (target as s_2).run {
                // n is cleared before o is notified, and the notification is skipped when o is
                // null.
                n = null
                o?.c()
            }
            else -> (target as LoginActivity).run {
                // Clicking the button programmatically reuses its own sign-in handler.
                binding.signInButton.performClick()
            }
        }
    }
}
