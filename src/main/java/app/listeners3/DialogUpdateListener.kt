/*
 * Dialog click listener. For kind 0 it passes a geolocation callback, a String, the dialog and the
 * button id to cb_2.h.b. For any other kind it redraws the stored payment method's row.
 */
package app.listeners3

import android.content.DialogInterface
import android.webkit.GeolocationPermissions
import com.inmobi.media.cb_2
import com.stripe.android.model.PaymentMethod
import on.PaymentMethodsScreen

class DialogUpdateListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        when (kind) {
            0 -> cb_2.h.b(first as GeolocationPermissions.Callback, second as String, dialog, id)
            else -> {
                val it = first as PaymentMethodsScreen
                val paymentMethod = second as PaymentMethod
                val adapter = it.adapter
                val position = adapter.h(paymentMethod)
                // The row is refreshed only when h finds a position for the method.
                if (position != null) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

}
