/*
 * Handles a dialog click according to kind. Kind 0 casts the stored values to a geolocation
 * callback and a String and passes them, with the dialog and button, to cb_2.h.a. Any other kind
 * treats them as a payment-method screen and a payment method, removes the method's row, requests
 * a detach and then notifies the screen.
 */
package app.listeners3

import android.content.DialogInterface
import android.webkit.GeolocationPermissions
import com.inmobi.media.cb_2
import com.stripe.android.model.PaymentMethod
import on.PaymentMethodsScreen

class DialogDispatchListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
): DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when (kind) {
        0 -> cb_2.h.a(first as GeolocationPermissions.Callback, second as String, dialogInterface, i)
        else -> {
            val it = first as PaymentMethodsScreen
            val paymentMethod = second as PaymentMethod
            val adapter = it.adapter
            val position = adapter.h(paymentMethod)
            // When h returns null, the adapter list and the view are left unchanged.
            if (position != null) {
                adapter.m.remove(paymentMethod)
                adapter.notifyItemRemoved(position)
            }
            val paymentMethodId = paymentMethod.b
            // Detaching is skipped when the method has no id or no client is available, but the
            // deletion callback on the screen still runs.
            if (paymentMethodId != null) {
                it.clientResult.getOrNull()?.detachPaymentMethod(
                    paymentMethodId,
                    it.productUsage,
                    PaymentMethodsScreen.Listener()
                )
            }
            it.onPaymentMethodDeleted.invoke(paymentMethod)
        }
        }

    }
}
