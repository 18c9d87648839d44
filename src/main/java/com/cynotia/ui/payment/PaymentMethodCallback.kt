/*
 * Bridges a Stripe payment-method result to Payment: on success it passes the method's b value to
 * submitPayment, and on error it toasts the exception message.
 */
package com.cynotia.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import payments.PaymentResultCallback

class PaymentMethodCallback(private val activity: Payment) : PaymentResultCallback {


    override fun onError(e: StripeException) {
        val errorMessage = "Error : " + e.message
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(paymentMethod: StripeModel) {
        // Send a request to your server
        val paymentMethodId = (paymentMethod as PaymentMethod).b

        // submitPayment requires the activity's plan to be non-null.
        activity.submitPayment(paymentMethodId)

    }
}
