/*
 * Turns a click into one of four fixed actions, chosen by kind and run against target. Kind 0
 * re-clicks a payment pay button, 1 enforces the profile limit, 2 signs out everywhere and
 * restarts at the splash screen, and any other value posts a challenge submit. target must be
 * non-null and of the type its kind expects, or the cast or !! throws on click.
 */
package app.click

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.facebook.login.LoginManager
import com.cynotia.ui.payment.Payment
import com.cynotia.ui.splash.SplashActivity
import com.cynotia.ui.users.UserProfiles
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import app.home.AuthNoOpObserver
import app.home.HomeFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import schedulers.IoScheduler

class ActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val act = target as Payment?
                act!!.binding!!.payButton.performClick()
            }
            1 -> {
                val act = target as UserProfiles?
                if (act!!.profileAdapter.getItemCount() >= act.sessionNavigator.getSettings().getMaxProfiles()) {
                    Toast.makeText(
                        act,
                        "You cannot Create More than " + act.sessionNavigator.getSettings().getMaxProfiles() + " profiles",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // This only sets the view model's dialogVisible flag; no profile is created in
                    // this method.
                    act.viewModel.dialogVisible.set(true)
                }
            }
            2 -> {
                val f = target as HomeFragment?

                // ----------------- Google sign out
                f!!.googleSignInClient.signOut().addOnCompleteListener(
                    f.requireActivity()
                ) { }
                // clearAll runs on the IO scheduler and its outcome goes to AuthNoOpObserver, so
                // the local cleanup below goes ahead without waiting for it.
                f.repository.api.clearAll()
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AuthNoOpObserver())

                // ----------------- Facebook
                LoginManager.getInstance().logOut()

                // ----------------- Cleanup app state
                f.authManager.clear()
                f.appSettings.clear()
                // Each removal is committed on its own, and commit writes synchronously.
                f.prefsEditor.remove("profile_id").commit()
                f.prefsEditor.remove("profile_name").commit()
                f.prefsEditor.remove("profile_avatar").commit()
                f.userSession.clear()
                f.castCache.clear()
                f.localData.reset()
                f.localData.clear()

                // ----------------- Go to Splash
                f.startActivity(Intent(f.requireActivity(), SplashActivity::class.java))
                // Finishing the activity after starting the splash screen takes it off the back
                // stack, so Back cannot reopen the signed-out home screen.
                f.requireActivity().finish()
            }
            else -> {
                // Every kind other than 0, 1 and 2 arrives here.
                val act = target as ChallengeFragment?
                act!!.viewModel._submitClicked.postValue(act.challengeAction)
            }
        }
    }
}
