/*
 * Holds two static helpers. One hides the soft keyboard for an Activity's focused view. The other
 * follows a SubtitleHost's owner declaration, and then its resolved bounds, looking for an
 * eligible declaration whose qualified name is not the excluded one.
 */
package app.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.player.actions.AdRequestHolder
import checks.DeclarationChecks
import common.InjectTarget
import common.ValueHandler
import dagger.android.a_2
import declarations.BoundedDeclaration
import declarations.Declaration
import declarations.NamedDeclaration
import `is`.DirectDownloadCallback
import naming.NameResolver
import types.SubtitleHost

class KeyboardHelper : a_2<InjectTarget>, ValueHandler<AdRequestHolder> {
    companion object {
        @JvmStatic
        fun hideKeyboard(context: Context) {
            // Any Context that is not an Activity is ignored, because only an Activity supplies
            // the focused view whose window token is needed.
            if (context is Activity) {
                val inputMethodManager =
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                val currentFocus = context.currentFocus
                // If there is no input service or no focused view, nothing happens.
                if (inputMethodManager != null && currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }

        @JvmStatic
        fun SubtitleHost.hasNonAnyBound(): Boolean {
            val typeParametersCount = this.owner().declaration()
            // True is returned only when the declaration passes the eligibility check and its
            // qualified name differs from the excluded name; every other case falls through to the
            // bound check below.
            if (typeParametersCount is Declaration) {
                if (DeclarationChecks.isEligible(typeParametersCount)) {
                    if (NameResolver.qualifiedName(typeParametersCount as NamedDeclaration) != DirectDownloadCallback.EXCLUDED_NAME) return true
                }
            }
            // A bounded declaration is checked again through its bound
            val upperBounds = this.owner().declaration()
            // Recursion stops at the first declaration that is not a BoundedDeclaration, and that
            // returns false.
            return upperBounds is BoundedDeclaration && bounds.BoundResolver.boundOf(upperBounds).hasNonAnyBound()
        }
    }

    override fun a(target: InjectTarget) {
    }

    override fun handle(request: AdRequestHolder) {
    }
}
