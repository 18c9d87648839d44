/*
 * A single click listener serves five unrelated screens. The constructor's kind picks a branch in
 * onClick, and that branch casts target and data to the types it expects, so a wrong pairing fails
 * with a ClassCastException when the view is clicked, not when the listener is built. The branches
 * show a certification label in a custom snackbar, open settings from a dialog, move a single
 * selection in an adapter, route an account-verification tap, and request a featured stream.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ads.MovieListAdapter
import app.home.HomeFragment
import schedulers.IoScheduler
import app.selection.SelectionAdapter
import app.ui.handlers.DetailsFragment
import app.ui.handlers.MediaPlaybackObserver3
import com.google.android.material.snackbar.Snackbar
import com.cynotia.R
import com.cynotia.data.model.auth.UserAuthInfo
import com.cynotia.data.model.certifications.Certification
import com.cynotia.data.model.featureds.Featured
import com.cynotia.ui.moviedetails.MovieDetailsActivity
import com.cynotia.ui.settings.SettingsActivity
import com.cynotia.ui.users.PhoneAuthActivity

/**
 * kind 0 to 3 select their own branches, and any other value falls to the featured-stream branch,
 * so an unexpected kind casts target as a FeaturedHolder.
 */
class ActionClickListener4(
    val kind: Int,
    val target: Any,
    val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val host = target as MovieDetailsActivity
                val link = (data as Certification).label

                // The message is empty because the visible text comes from the layout inflated
                // below and added into the snackbar.
                val snackBar =
                    Snackbar.make(host.binding.rootLayout, "", Snackbar.LENGTH_LONG)

                val snackView =
                    host.layoutInflater.inflate(R.layout.snackbar_login, null)
                val snackBarView = snackBar.view
                // With a transparent background, the snackbar's default frame does not show around
                // the inflated layout.
                snackBarView.setBackgroundColor(Color.TRANSPARENT)
                val snackBarLayout = snackBarView as Snackbar.SnackbarLayout

                // Set padding of 0 for SnackBar Layout
                snackBarLayout.setPadding(0, 0, 0, 0)


                val meaning: TextView = snackView.findViewById<TextView>(R.id.meaning)!!

                meaning.text = link
                // Index 0 puts the custom view before the snackbar's own children.
                snackBarLayout.addView(snackView, 0)
                snackBar.show()
            }

            1 -> {
                val listener = target as MovieListAdapter.MovieViewHolder
                val dialog = data as Dialog
                val outerActivity = listener.adapter
                val intent = Intent(
                    outerActivity.context,
                    SettingsActivity::class.java,
                )
                // The dialog is dismissed only after startActivity returns.
                outerActivity.context.startActivity(intent)
                dialog.dismiss()
            }

            2 -> {
                val host = target as SelectionAdapter
                val holder = data as RecyclerView.ViewHolder
                val currentPosition = holder.bindingAdapterPosition
                // Example: with 2 selected, tapping row 5 redraws rows 2 and 5 and calls
                // onSelected(5), while tapping row 5 again redraws nothing and calls nothing.
                if (currentPosition != host.selectedPosition) {
                    val former = host.selectedPosition
                    // NO_POSITION means there was no earlier selection, so there is no old row to
                    // redraw.
                    if (former != RecyclerView.NO_POSITION) {
                        host.notifyItemChanged(former)
                    }
                    host.notifyItemChanged(currentPosition)
                    host.onSelected(currentPosition)
                }
                // The assignment runs on every tap, and when the position is unchanged it writes
                // the same value back.
                host.selectedPosition = currentPosition
            }

            3 -> {
                val host = target as HomeFragment
                val info = data as UserAuthInfo
                // At most one branch acts, in this order: a verified user gets a toast, otherwise
                // a required phone auth replaces this screen, otherwise the email dialog shows
                // only when email verification is required but not enabled. If none of these
                // match, the tap does nothing.
                if (info.isVerified() == 1) {
                    Toast.makeText(
                        host.requireActivity(),
                        R.string.your_account_is_already_verified,
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                } else if (host.appConfig.current().phoneAuthRequired() == 1) {
                    host.startActivity(
                        Intent(
                            host.requireActivity(),
                            PhoneAuthActivity::class.java,
                        )
                    )
                    // Finishing the activity after starting PhoneAuthActivity takes it off the
                    // back stack, so pressing back does not return here.
                    host.requireActivity().finish()
                } else if (host.appConfig.current().emailVerifyEnabled() != 1 &&
                    host.appConfig.current().emailVerifyRequired() == 1
                ) {
                    host.showEmailVerifyDialog()
                }
            }

            else -> {
                val host = target as DetailsFragment.FeaturedHolder
                val media = host.fragment
                // getFeaturedStream below takes the episode id as a string and the session
                // language, and its result goes to a MediaPlaybackObserver3 built on this same
                // holder.
                val episode = data as Featured

                // Playback is blocked only when login is required and the auth manager holds no
                // token. Every other combination goes straight to the stream request.
                if (media.appSession.current().streamRequiresLogin() == 1 && media.authManager.current().token == null) {
                    Toast.makeText(
                        media.context,
                        R.string.you_must_be_logged_in_to_watch_the_stream,
                        Toast.LENGTH_SHORT,
                    ).show()
                } else com.adjust.sdk.network.a_2.e(
                    media.repository.api.getFeaturedStream(
                        episode.id().toString(),
                        media.appSession.current().language,
                    ).e(IoScheduler.io)
                ).a(MediaPlaybackObserver3(host))
            }
        }
    }
}
