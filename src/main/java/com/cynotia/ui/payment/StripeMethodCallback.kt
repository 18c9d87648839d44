/*
 * Bridges a Stripe payment-method result to PaymentStripe: on success it submits the method's b
 * value with the plan fields stored on that activity, and on error it toasts the exception
 * message.
 */
package com.cynotia.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod
import com.paypal.pyplcheckout.ui.feature.home.customviews.k_2
import payments.PaymentResultCallback

class StripeMethodCallback(private val stripe: PaymentStripe) : PaymentResultCallback {


    override fun onError(e: StripeException) {
        val errorMessage = "Error : " + e.message
        Toast.makeText(stripe, errorMessage, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(paymentMethod: StripeModel) {
        // Send a request to your server
        val paymentMethodId = (paymentMethod as PaymentMethod).b

        // The plan fields were set in PaymentStripe.onCreate; the returned LiveData is observed
        // with the activity as lifecycle owner.
        stripe.viewModel.addPayment(paymentMethodId, stripe.planId, stripe.planAmount, stripe.planName,
            stripe.planDescription).observe(stripe, k_2(stripe, 1));

    }


}
