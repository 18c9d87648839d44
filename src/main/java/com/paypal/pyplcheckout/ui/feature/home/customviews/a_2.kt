/*
 * Sends button clicks for several unrelated screens through one listener, choosing the target by
 * the kind number it was built with. Each branch casts source to the type that kind expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews

import analytics.AppUtils
import android.view.View
import com.cynotia.R
import com.cynotia.ui.search.DiscoverFragment
import com.cynotia.ui.users.UserProfiles
import dialog.TextInputDialog
import app.home.HomeFragment
import useragent.UserAgentFragment

/**
 * If source does not match the type its kind expects, the cast throws ClassCastException inside
 * onClick.
 */
class a_2(
    val source: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> LinkTextView.c(source as LinkTextView, p0)
            1 -> DiscoverFragment.handleClick(source as DiscoverFragment, p0)
            2 -> (source as UserProfiles).viewModel.editing.set(true)
            // Shows the add-user-agent dialog only while the fragment is attached and no dialog
            // with that tag is already open, so repeated taps do not stack copies.
            3 -> {
                val userAgentFragment = source as UserAgentFragment
                if (userAgentFragment.isAdded) {
                    val fm = userAgentFragment.childFragmentManager
                    if (fm.findFragmentByTag("add_user_agent_dialog") == null) {
                        userAgentFragment.addUserAgentDialog = TextInputDialog.newInstance(
                            userAgentFragment.getString(R.string.dialog_add_user_agent_title),
                            null,
                            userAgentFragment.getString(R.string.ok),
                            userAgentFragment.getString(R.string.cancel),
                            R.layout.dialog_text_input,
                            false
                        )
                        userAgentFragment.addUserAgentDialog.show(fm, "add_user_agent_dialog")
                    }
                }
            }
            // Opens the "popularseries" genre view, using the fragment's series and popular
            // adapters.
            4 -> {
                val homeFragment = source as HomeFragment
                AppUtils.openGenre(
                    homeFragment.requireActivity(),
                    "popularseries",
                    homeFragment.requireActivity().getString(R.string.popular_series),
                    homeFragment.seriesAdapter,
                    homeFragment.popularAdapter
                )
            }
            else -> {
                // Every kind other than 0 to 4 lands here, including negative values.
                with(source as com.stripe.android.stripe3ds2.views.c_2)
                {
                    n().i.postValue(j())
                }
            }
        }
    }
}
