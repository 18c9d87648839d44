/*
 * Dispatches one click handler to a navigation or confirmation step chosen by kind. The steps
 * cover the login prompt on the details screen, offer cards, an anime history removal dialog,
 * clearing My List, opening settings from a player host, genre listing on the home screen,
 * cancelling a 3DS2 challenge, playing a featured stream, and opening the details screen that
 * matches a media type. target and data are cast to the types each kind expects, so a mismatch
 * throws ClassCastException when clicked. Several branches also dismiss a Dialog or Snackbar
 * passed as data, so the prompt closes as part of the action.
 */
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.p1_2
import schedulers.IoScheduler
import app.helpers.AppHelpers
import app.helpers.DialogWindowHelper
import com.adjust.sdk.network.a_2
import com.applovin.impl.e00
import com.google.android.material.snackbar.Snackbar
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.cynotia.R
import com.cynotia.data.local.entity.Animes
import com.cynotia.data.local.entity.Media
import com.cynotia.data.model.featureds.Featured
import com.cynotia.ui.animes.AnimeDetailsActivity
import com.cynotia.ui.login.LoginActivity
import com.cynotia.ui.moviedetails.MovieDetailsActivity
import com.cynotia.ui.seriedetails.SerieDetailsActivity
import com.cynotia.ui.settings.SettingsActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import app.ui.listeners.AnimeSaveClickListener
import app.ui.listeners.AnimesAdapter
import app.ui.listeners.MultiDismissClickListener
import app.ads.SecondPlayerHost
import app.home.HomeFragment
import app.home.RecentListener
import app.ui.handlers.DetailsFragment
import app.ui.handlers.MediaPlaybackObserver2

/**
 * kind picks the branch. target and data are the untyped objects that branch casts, for example a
 * Media target with an Activity as data in the default branch.
 */
class NavigationClickListener(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val bar = data as Snackbar
                val activity = target as MovieDetailsActivity
                // The snackbar is dismissed, the login screen is started, and the details screen
                // finishes, so it does not stay beneath login.
                bar.dismiss()
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
            1 -> {
                OfferViewHolder.b(target as OfferViewHolder, data as CardUiModel.OfferCardUiModel, view)
            }
            2 -> {
                // Builds a bottom, full-size confirmation dialog in the adapter's context for
                // removing the clicked anime from watching history.
                val dialog3 = Dialog((target as AnimesAdapter.AnimeViewHolder).adapter.context)
                val windowParams2 =
                    AppHelpers.setWindowColor(e00.e(dialog3, 1, R.layout.dialog_remove_movie_from_history, false), 0)
                DialogWindowHelper.copyAttributes(dialog3, windowParams2)
                windowParams2.gravity = Gravity.BOTTOM
                windowParams2.width = WindowManager.LayoutParams.MATCH_PARENT
                windowParams2.height = WindowManager.LayoutParams.MATCH_PARENT
                val confirmMessage = dialog3.findViewById<TextView>(R.id.movietitle)!!
                val cancelDownload = dialog3.findViewById<TextView>(R.id.text_overview_label)!!
                val watched = data as Animes
                confirmMessage.setText(watched.getName())
                // The body joins the two string resources around the anime's name, with a space
                // added only before the name.
                cancelDownload.setText(target.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + watched.getName() + target.adapter.context.getString(
                    R.string.from_your_history
                ))
                // Confirming passes the holder, the anime and the dialog to
                // AnimeSaveClickListener. Cancel and close both dismiss the dialog, through
                // MultiDismissClickListener kind 0 and DialogDismissClickListener kind 1.
                dialog3.findViewById<View>(R.id.view_delete_from_history)!!.setOnClickListener(AnimeSaveClickListener(target, watched, dialog3))
                dialog3.findViewById<View>(R.id.text_view_cancel)!!.setOnClickListener(
                    MultiDismissClickListener(dialog3, 0)
                )
                dialog3.show()
                dialog3.window!!.attributes = windowParams2
                dialog3.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
                    DialogDismissClickListener(
                        dialog3,
                        1
                    )
                )
                dialog3.show()
                dialog3.window!!.attributes = windowParams2
            }
            3 -> {
                (target as SettingsActivity).mediaRepository.clearMyList()
                // The toast and the dismissal follow the clearMyList call directly and do not wait
                // on any result from it.
                Toast.makeText(target, "My List has been cleared !", Toast.LENGTH_SHORT).show()
                (data as Dialog).dismiss()
            }
            4 -> {
                // Settings is started with the context of the host reached through the callback,
                // and then the dialog passed as data is dismissed.
                val playerHost = (target as SecondPlayerHost.SecondPlayerHostCallback).host
                playerHost.context.startActivity(Intent(playerHost.context, SettingsActivity::class.java))
                (data as Dialog).dismiss()
            }
            5 -> {
                // genreLiveData and a RecentListener for the fragment are passed to p1_2.a. Its
                // return value goes, with the genre string held in data, to showMoviesByGenre.
                val listener = RecentListener(target as HomeFragment)
                val mapped = p1_2.a(target.genreLiveData, listener)
                target.showMoviesByGenre(data as String, mapped)
            }
            6 -> {
                val activity = data as ChallengeActivity
                (target as ThreeDS2Button).setClickable(false)
                activity.J().c(ChallengeAction.Cancel.b)
            }
            7 -> {
                val holder = target as DetailsFragment.FeaturedHolder
                // When forced login is 1 and the user has no access token, only a toast is shown.
                // Otherwise the stream for the featured id is requested on the io scheduler and
                // handed to MediaPlaybackObserver2 with the holder.
                if (holder.fragment.appSession.getSettings().getForceLogin() == 1 && holder.fragment.authManager.getUserInfo().getAccessToken() == null) {
                    Toast.makeText(holder.fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show()
                } else {
                    a_2.e(
                        holder.fragment.repository.getStream((data as Featured).getFeaturedId().toString())
                            .subscribeOn(IoScheduler.io)).subscribe(MediaPlaybackObserver2(holder))
                }
            }
            else -> {
                // The media type picks the screen: movie, anime or serie, and any other type does
                // nothing. Each branch finishes the current activity first, then starts the new
                // one with the media under the movie extra.
                val movie = Intent()
                val media = target as Media
                if ("movie" == media.getType()) {
                    (data as Activity).finish()
                    movie.setClass(data, MovieDetailsActivity::class.java).putExtra("movie", media)
                    // setFlags replaces any existing flags, leaving only FLAG_ACTIVITY_NEW_TASK on
                    // the intent.
                    movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (data).startActivity(movie)
                } else if ("anime" == media.getType()) {
                    (data as Activity).finish()
                    movie.setClass(data, AnimeDetailsActivity::class.java).putExtra("movie", media)
                    movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (data as Context).startActivity(movie)
                } else if ("serie" == media.getType()) {
                    (data as Activity).finish()
                    movie.setClass(data, SerieDetailsActivity::class.java).putExtra("movie", media)
                    movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data.startActivity(movie)
                }
            }
        }
    }
}
