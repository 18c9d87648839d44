/*
 * Routes clicks for several screens by type, casting target to the class each branch expects. Type
 * 0 opens a gallery image picker for the profile photo, and any unlisted type starts sign-in on a
 * LoginActivity.
 */
package app.listeners2

import android.view.View
import ub.ImagePickerBuilder
import vb.ImageProvider
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.cynotia.ui.login.LoginActivity
import com.cynotia.ui.player.activities.EasyPlexMainPlayer
import com.cynotia.ui.profile.EditProfileActivity
import com.stripe.android.view.s_2

class ProfileClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as EditProfileActivity).run {
                // Pick a profile image from the gallery
                val builder = ImagePickerBuilder(this)
                builder.crop = true
                builder.imageProvider = ImageProvider.GALLERY
                // Only PNG and JPEG files are offered, and picked images are limited to 1080 by
                // 1920 with equal crop values on both axes.
                val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                builder.mimeTypes = mimeTypes
                builder.maxWidth = 1080
                builder.maxHeight = 1920
                builder.cropX = 1.0f
                builder.cropY = 1.0f
                builder.crop = true
                builder.start()
            }
            1 -> OtpLoginFragment.m(target as OtpLoginFragment, view)
            2 -> (target as EasyPlexMainPlayer).run {
                // Performing a click lets the button's own listener do the work.
                binding.actionButton.performClick()
            }
            3 -> (target as s_2).run {
                o?.a(target.q)
            }
            else -> (target as LoginActivity).run {
                // Initialize sign in intent
                startActivityForResult(googleSignInClient.getSignInIntent(), 9002)
            }
        }
    }
}
