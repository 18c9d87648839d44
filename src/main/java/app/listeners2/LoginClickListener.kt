/*
 * Handles clicks for several screens in one listener, choosing the action by type and casting
 * target to the matching class. Type 0 saves an edited profile: it validates the form, swaps in a
 * loading view and posts the change, hashing a new password with bcrypt first when one was typed.
 * Both post paths feed a fresh LiveData through ProfileUpdateCallback and observe it with
 * ProfileUpdateObserver for the activity's lifetime. Unknown type values fall to the last branch,
 * which starts Google sign-in.
 */
package app.listeners2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.p0_2
import app.data.ProfileUpdateCallback
import at.favre.lib.bytes.Bytes
import at.favre.lib.crypto.bcrypt.BCrypt
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies
import androidx.transition.TransitionManager
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.cynotia.ui.login.LoginActivity
import com.cynotia.ui.player.activities.EasyPlexMainPlayer
import com.cynotia.ui.profile.EditProfileActivity
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity
import com.stripe.android.view.s_2
import java.security.SecureRandom
import java.util.Objects

class LoginClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as EditProfileActivity).run {
                // Get input text
                val userName = binding.nameLayout.editText!!.text.toString()
                val email = binding.emailLayout.editText!!.text.toString()
                val password = binding.passwordLayout.editText!!.text.toString()
                // Old errors are cleared before validation so only messages from this attempt
                // remain.
                binding.nameLayout.error = null
                binding.emailLayout.error = null
                binding.passwordLayout.error = null

                // Validate input text
                if (!validator.validate()) {
                    // Failed validation
                    return
                }

                binding.run {
                    // The delayed transition animates the swap from the form to the loading view.
                    TransitionManager.beginDelayedTransition(root as ViewGroup, null)

                    // Show loading layout and hide layout
                    formLayout.visibility = View.GONE
                    loadingLayout.visibility = View.VISIBLE
                }

                // Check if the user have changed his password
                if (password.isEmpty()) {
                    // Change profile info without password
                    // Post data to the API
                    val apiClient = viewModel.apiClient
                    val liveData = p0_2<Any>()
                    apiClient.service.changeProfile(userName, email).enqueue(ProfileUpdateCallback(liveData))
                    liveData.observe(this, ProfileUpdateObserver(this, 0))
                } else {
                    // Hash password with a random salt
                    val version = BCrypt.Version.VERSION_2A
                    val random = SecureRandom()
                    Objects.requireNonNull(version)
                    // The strict strategy rejects passwords longer than the bcrypt version allows
                    // instead of shortening them.
                    val lengthStrategy = LongPasswordStrategies.strict(version)
                    val hasher = BCrypt.with(version, random, lengthStrategy)
                    val chars = password.toCharArray()
                    if (chars == null) {
                        throw IllegalArgumentException("provided password must not be null")
                    }
                    var passwordBytes: ByteArray? = null
                    val hash = try {
                        passwordBytes = Bytes.from(chars).array()
                        val saltRandom = random
                        val salt = ByteArray(16)
                        saltRandom.nextBytes(salt)
                        // Cost 12 means 2^12 = 4096 key-expansion rounds, with a fresh 16-byte
                        // salt on each save.
                        hasher.hash(12, Bytes.wrap(salt).array(), passwordBytes)
                    } finally {
                        // Wipe the plain password bytes
                        Bytes.wrapNullSafe(passwordBytes).mutable().secureWipe()
                    }
                    // The bcrypt output is ASCII, so decoding it as UTF-8 yields the usual
                    // 60-character hash string.
                    val encryptedPassword = String(hash, Charsets.UTF_8)

                    // Change profile info with password
                    // Post data to the API
                    val apiClient = viewModel.apiClient
                    val liveData = p0_2<Any>()
                    apiClient.service.changeProfilePassword(userName, email, encryptedPassword).enqueue(ProfileUpdateCallback(liveData))
                    liveData.observe(this, ProfileUpdateObserver(this, 0))
                }
            }
            1 -> OtpLoginFragment.o(target as OtpLoginFragment, view)
            2 -> (target as EpisodeDetailsActivity).run {
                // The started timer is stored on the activity so it keeps a reference to it.
                timer = EpisodeDetailsActivity.EpisodeTimer(this).start()
            }
            3 -> (target as EasyPlexMainPlayer).run {
                binding.overlay.visibility = View.GONE
            }
            4 -> (target as s_2).run {
                // Nothing happens when o is null.
                o?.a(target.r)
            }
            else -> (target as LoginActivity).run {
                // Initialize sign in intent
                startActivityForResult(googleSignInClient.getSignInIntent(), 9002)
            }
        }
    }
}
