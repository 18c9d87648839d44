/*
 * A click listener whose kind chooses one of three actions: starting a download from the movie
 * details screen, opening a chosen media link, or moving the selection in a list adapter. A
 * download request passes a chain of checks: the global download switch, the media's own flag,
 * whether stream or download links are used and present, and then the configured access type. It
 * ends in the downloads dialog, a premium or subscribe prompt, an ad countdown dialog, or a
 * message. A link click opens an embed screen, goes to an ad resolver, or plays directly, based on
 * the link's type and ad flag. target and data are cast per branch, so each kind must be built
 * with matching types.
 */
package app.listeners

import analytics.AppConstants
import analytics.DialogHelper
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import app.ads.AdLoadCallback
import app.ads.PlayerLauncher
import app.media.extractor.AdBuilder
import app.helpers.AppHelpers
import app.helpers.DialogWindowHelper
import app.media.links.MediaLink
import app.media.playback.PlaybackRequest
import com.cynotia.R
import com.cynotia.data.local.entity.Media
import com.cynotia.ui.moviedetails.MovieDetailsActivity
import com.cynotia.ui.player.activities.EasyPlexMainPlayer
import com.cynotia.ui.player.activities.EmbedActivity

/**
 * Any kind other than 0 or 1 takes the last branch.
 */
class MediaActionListener(
    val kind: Int,
    val target: Any,
    val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val host = target as MovieDetailsActivity
                val link = data as Media
                // When downloadEnabled is 0, the click stops here before the media itself is
                // checked.
                if (host.appConfig.current().downloadEnabled() == 0) {
                    DialogHelper.showMessage(host, host.getString(R.string.download_disabled))
                } else if (link.downloadable() == 0) {
                    Toast.makeText(
                        host,
                        R.string.download_is_currently_not_available_for_this_media,
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    // When useStreamLinks is 1, stream links are the download source; otherwise
                    // downloadLinks are checked. In both cases a null or empty list ends in the
                    // same about_no_stream_download message.
                    if (host.appConfig.current().useStreamLinks() == 1) {
                        if (link.streamLinks() != null && !link.streamLinks().isEmpty()) {

                            // accessType is compared as an exact string, and a value that matches
                            // none of the three branches makes the click do nothing.
                            val s1 = host.appConfig.current().accessType()

                            // Free skips every account check.
                            if ("Free".equals(s1)) {
                                host.showDownloadsDialog(link)
                            } else if ("PremuimOnly".equals(s1)) {
                                // The two checks give unlockState 1 and 0 the same body, so when
                                // zw_2.f returns 1 the downloads dialog opens for either value.
                                // Any other unlockState or result falls through to the premium
                                // prompt.
                                if (link.unlockState() == 1) {
                                    if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                        host.networkStatus.getUser()
                                        host.showDownloadsDialog(link)
                                        // return leaves onClick so the premium prompt below is not
                                        // shown as well.
                                        return
                                    }
                                }

                                if (link.unlockState() == 0) {
                                    if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                        host.networkStatus.getUser()
                                        host.showDownloadsDialog(link)
                                        return
                                    }
                                }

                                DialogHelper.showPremiumRequired(host)
                            } else if ("WithAdsUnlock".equals(s1)) {
                                if (link.unlockState() == 1) {
                                    if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                        host.networkStatus.getUser()
                                        host.showDownloadsDialog(link)
                                        return
                                    }
                                }

                                if (link.unlockState() == 0) {
                                    if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                        host.networkStatus.getUser()
                                        host.showDownloadsDialog(link)
                                        return
                                    }
                                }


                                // When adsUnlockEnabled is not 1, the subscribe dialog is shown
                                // instead of the ad dialog.
                                if (host.appConfig.current().adsUnlockEnabled() == 1) {
                                    val mBottomsSheetDialog = Dialog(host)
                                    mBottomsSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    mBottomsSheetDialog.setContentView(R.layout.episode_webview)
                                    mBottomsSheetDialog.setCancelable(false)
                                    // setWindowColor returns the params that are adjusted below.
                                    // Bottom gravity and full width and height let the dialog
                                    // cover the screen.
                                    val windowParams = AppHelpers.setWindowColor(
                                        mBottomsSheetDialog.window!!,
                                        0,
                                    )
                                    DialogWindowHelper.copyAttributes(mBottomsSheetDialog, windowParams)
                                    windowParams.gravity = Gravity.BOTTOM
                                    windowParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                                    windowParams.height = FrameLayout.LayoutParams.MATCH_PARENT

                                    // The timer is started before the dialog is shown, and the
                                    // timer is stored on host.hideTimer so the activity keeps a
                                    // reference to it.
                                    host.hideTimer = AdCountdownTimer(
                                        host,
                                        mBottomsSheetDialog,
                                        link,
                                    ).start()
                                    mBottomsSheetDialog.show()
                                    // The adjusted params are assigned to the window only after
                                    // show().
                                    mBottomsSheetDialog.window!!.attributes = windowParams

                                } else {
                                    host.showSubscribeDialog(link, false)
                                }
                            }

                        } else {
                            DialogHelper.showMessage(host, host.getString(R.string.about_no_stream_download))
                        }
                    } else if (link.downloadLinks() != null && !link.downloadLinks().isEmpty()) {
                        val s1 = host.appConfig.current().accessType()

                        if ("Free".equals(s1)) {
                            host.showDownloadsDialog(link)
                        } else if ("PremuimOnly".equals(s1)) {
                            if (link.unlockState() == 1) {
                                if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                    host.networkStatus.getUser()
                                    host.showDownloadsDialog(link)
                                    return
                                }
                            }

                            if (link.unlockState() == 0) {
                                if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                    host.networkStatus.getUser()
                                    host.showDownloadsDialog(link)
                                    return
                                }
                            }

                            DialogHelper.showPremiumRequired(host)
                        } else if ("WithAdsUnlock".equals(s1)) {
                            if (link.unlockState() == 1) {
                                if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                    host.networkStatus.getUser()
                                    host.showDownloadsDialog(link)
                                    return
                                }
                            }

                            if (link.unlockState() == 0) {
                                if (com.applovin.impl.zw_2.f(host.userSession) == 1) {
                                    host.networkStatus.getUser()
                                    host.showDownloadsDialog(link)
                                    return
                                }
                            }

                            host.showSubscribeDialog(link, false)

                        }

                    } else {
                        // This is the message the stream-links path shows, so an empty list gives
                        // the user the same text whichever source is used.
                        DialogHelper.showMessage(host, host.getString(R.string.about_no_stream_download))
                    }
                }
            }

            1 -> {
                val listener = target as PlayerLauncher.LauncherClickListener
                val mediaLink = data as MediaLink
                val launcher = listener.outer
                // Type 1 is checked first, so an embed link opens EmbedActivity with its URL under
                // the extra key "link" even when its adFlag is also 1.
                if (mediaLink.type() == 1) {
                    val link = mediaLink.url()
                    val intent = Intent(launcher.context, EmbedActivity::class.java)
                    intent.putExtra("link", link)
                    launcher.context.startActivity(intent)
                } else if (mediaLink.adFlag() == 1) {

                    // A new builder is made for each click, and the callback holding this listener
                    // and link is set before resolve is called with the URL.
                    val mAdBuilder = AdBuilder(launcher.context)

                    // customParameters and appKey are set on AdBuilder itself rather than on
                    // mAdBuilder, so they apply to every builder and keep their last value.
                    // customParameters is left unchanged when adNetworkKey is null or the second
                    // condition is true.
                    if (launcher.appConfig.current().adNetworkKey() != null &&
                        !com.criteo.publisher.y0_2.g(launcher.appConfig)
                    ) {
                        AdBuilder.customParameters =
                            launcher.appConfig.current().adNetworkKey()
                    }
                    AdBuilder.appKey = AppConstants.APP_KEY
                    mAdBuilder.callback = AdLoadCallback(
                        listener,
                        mediaLink,
                    )
                    mAdBuilder.resolve(mediaLink.url())
                } else {
                    // launcher.context must be an EasyPlexMainPlayer: its current request plays
                    // again on this link's server and URL.
                    launcher.play(mediaLink.title(), mediaLink.url(), mediaLink.getHls())
                }
            }

            else -> {
                val host = target as com.stripe.android.view.s_2
                val holder = data as com.stripe.android.view.s_2.b_2.d_2
                val currentPosition = holder.bindingAdapterPosition
                // indexOfFirst gives -1 when no item of m has b equal to n.
                val formerIndex =
                    host.m.indexOfFirst { it.b == host.n }
                // Example: if n matches item 3 and row 6 is tapped, rows 3 and 6 redraw and n
                // takes item 6's b; tapping row 6 again skips this block and only row 6 redraws.
                if (formerIndex != currentPosition) {
                    host.notifyItemChanged(
                        formerIndex,
                    )
                    host.n =
                        host.m.getOrNull(currentPosition)?.b
                }
                host.notifyItemChanged(currentPosition)
                // The safe call skips this step when o is null. Otherwise it runs on every click,
                // whether or not the selection changed.
                host.o?.b(host.g(currentPosition))
            }
        }
    }
}
