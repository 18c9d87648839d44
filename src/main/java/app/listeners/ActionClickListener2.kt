/*
 * Routes one click handler to one of three behaviours chosen by kind when the listener is built:
 * playing a title's trailer from the movie details screen, opening a gallery image picker for a
 * user profile, or moving through and picking entries in the file manager dialog. target and data
 * carry the objects each branch casts to. The kind must match the types passed in, or the casts
 * throw ClassCastException when the click happens. No state is kept between clicks; each call
 * reads what it needs from target and data.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.applovin.impl.ev_2
import com.cynotia.R
import com.cynotia.data.local.entity.Media
import com.cynotia.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.cynotia.ui.moviedetails.MovieDetailsActivity
import com.cynotia.ui.users.ProfileListAdapter.ProfileHolder
import com.cynotia.ui.users.UserProfiles
import analytics.AppUtils
import analytics.DialogHelper
import analytics.NetworkUtils
import sh.FileItem
import ub.ImagePickerBuilder
import vb.ImageProvider
import profiles.UserProfile
import java.io.File
import java.io.IOException

/**
 * kind selects the branch in onClick: 0 expects a MovieDetailsActivity and a Media, 1 a
 * ProfileHolder and a UserProfile, and any other value a FileManagerDialog (or null) and a
 * FileItem.
 */
class ActionClickListener2(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    /**
     * Fixes kind at 1, so the profile image branch runs with the holder as target and the profile
     * as data.
     */
    constructor(holder: ProfileHolder, profile: UserProfile, kind: Int) : this(1, holder, profile)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val ctx = target as MovieDetailsActivity
                val media = data as Media
                // With no trailer URL, only a toast is shown and nothing else runs.
                if (media.getTrailerUrl() == null) {
                    AppUtils.showToast(ctx.applicationContext, ctx.getString(R.string.trailer_not_found))
                }else{
                    val trailerUrl = media.getTrailerUrl()
                    val trailerTitle = media.getTrailerTitle()
                    val trailerBackdrop = media.getTrailerBackdrop()
                    val trailerSource = media.getTrailerSource()
                    // When the wifi_check preference is on (it is off by default) and the device
                    // is on mobile data, a warning dialog is shown instead of playback; otherwise
                    // the trailer starts with the four values read above and the app config.
                    if (ctx.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(ctx)) {
                        DialogHelper.showWifiWarning(ctx)
                    }else{
                        AppUtils.startTrailer(ctx, trailerUrl, trailerTitle, trailerBackdrop, ctx.appConfig, trailerSource)
                    }

                }
            }
            1 -> {
                val holder: ProfileHolder = target as ProfileHolder
                // With no click listener set on the adapter, the click does nothing.
                val helpers = holder.adapter.profileClickListener
                if (helpers != null) {
                    val profiles = (helpers as ev_2).c as UserProfiles
                    // The clicked profile's id is stored as a string on the UserProfiles screen
                    // before the picker is started from that screen.
                    profiles.formFieldName = (data as UserProfile).getId().toString()
                    // Pick a square profile image from the gallery
                    val builder = ImagePickerBuilder(profiles)
                    builder.crop = true
                    builder.imageProvider = ImageProvider.GALLERY
                    builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    // Picked images are bounded to at most 1080 wide and 1920 tall, and only PNG
                    // and JPEG mime types are offered.
                    builder.maxWidth = 1080
                    builder.maxHeight = 1920
                    builder.cropX = 1.0f
                    builder.cropY = 1.0f
                    builder.crop = true
                    builder.start()
                }
            }
            else -> {
                // A null target makes this whole branch do nothing.
                val dialog = target
                if(dialog != null) {
                    val fileManagerDialog = dialog as FileManagerDialog
                    val info = data as FileItem
                    val file = info.name
                    // The .. entry moves to the parent of the current directory; if the current
                    // path is null, nothing happens.
                    if (file.equals("..")) {
                        try {
                            val viewModel = fileManagerDialog.viewModel
                            val current = viewModel.currentDir.path
                            if (current != null) {
                                val currentFile = File(current)
                                // An unreadable parent is turned into a SecurityException, so it
                                // takes the same permission-denied path as one thrown by
                                // jumpToDirectory.
                                if (!currentFile.parentFile.canRead()) {
                                    throw SecurityException("Permission denied")
                                }
                                viewModel.jumpToDirectory(currentFile.parent)
                            }
                        } catch (e: SecurityException) {
                            fileManagerDialog.onPermissionDenied()
                        }
                    } else {
                        val path = info.name
                        val type = info.type
                        // A type 0 entry is opened as a directory by its name. A SecurityException
                        // reports denied permission, and an IOException is logged with its stack
                        // trace and shown as an error.
                        if (type == 0) {
                            try {
                                fileManagerDialog.viewModel.openDirectory(path)
                            } catch (e: SecurityException) {
                                fileManagerDialog.onPermissionDenied()
                            } catch (e: IOException) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e))
                                fileManagerDialog.showError(e)
                            }
                            return
                        } else if (type == 1) {
                            // A type 1 entry is returned as the dialog's result only when showMode
                            // is 0; in any other mode a file click does nothing here.
                            if (fileManagerDialog.viewModel.config.showMode == 0) {
                                // onFileSelected is called before the result intent is built, so
                                // it runs even when the permission check below fails.
                                fileManagerDialog.onFileSelected()
                                val intent = Intent()
                                try {
                                    var uri: Uri? = null
                                    val dir = fileManagerDialog.viewModel.currentDir.path
                                    // If the current directory is null, the result is still sent,
                                    // but with a null data URI.
                                    if (dir != null) {
                                        val file2 = File(dir, path)
                                        if (file2.canRead()) uri = Uri.fromFile(file2) else throw SecurityException(
                                            "Permission denied"
                                        )
                                    }
                                    intent.data = uri
                                } catch (e: SecurityException) {
                                    fileManagerDialog.onPermissionDenied()
                                    return
                                }
                                // RESULT_OK is set with the intent before finish, so the caller
                                // receives the URI.
                                fileManagerDialog.setResult(Activity.RESULT_OK, intent)
                                fileManagerDialog.finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
