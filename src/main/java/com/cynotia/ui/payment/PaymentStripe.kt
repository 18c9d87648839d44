/*
 * Takes Stripe payment for a plan. onCreate requires the "payment" Plan extra and copies its plan
 * ID, amount, name and description into fields. It then initializes Stripe and a PaymentHelper
 * when a publishable key is set, and wires the pay button. Results come back through
 * onActivityResult to a StripeIntentCallback, which serializes a succeeded intent to JSON and
 * sends it to the view model's addPayment with those copied fields. StripeMethodCallback reads the
 * same fields, so both callbacks rely on onCreate having run.
 */
package com.cynotia.ui.payment

import analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.click.ClickDispatcher
import com.google.gson.GsonBuilder
import com.paypal.pyplcheckout.ui.feature.home.customviews.k_2
import com.cynotia.R
import com.cynotia.data.model.plans.Plan
import com.cynotia.ui.splash.SplashActivity
import com.cynotia.ui.viewmodels.LoginViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import app.session.AppSession
import databinding.PaymentStripeBinding
import density.AdRequestHolder
import java.lang.ref.WeakReference
import javax.inject.Inject
import payments.PaymentHelper
import payments.PaymentResultCallback

class PaymentStripe : AppCompatActivity() {
    @JvmField
    var binding: PaymentStripeBinding? = null

    lateinit var viewModel: LoginViewModel


    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var appConfig: AppSession

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Copied from the Plan in onCreate and read later by StripeIntentCallback and
     * StripeMethodCallback when they submit a payment.
     */
    var planId: String? = null
    var planAmount: String? = null
    var planName: String? = null
    var planDescription: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdRequestHolder.attach(this)
        binding = DataBindingUtil.setContentView<PaymentStripeBinding>(this, R.layout.payment_stripe)

        //setupViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get()

        //get parcel data
        val plan: Plan = intent.getParcelableExtra<Plan>("payment")!!
        // Uses getPlanId(), whereas Payment sends getId().toString().
        planId = plan.getPlanId()
        planAmount = plan.getAmount()
        planName = plan.getName()
        planDescription = plan.getDescription()

        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this)

        if (appConfig.getSettings().getStripePublishableKey() != null) PaymentConfiguration.init(
            this,
            appConfig.getSettings().getStripePublishableKey()
        )


        // Both Stripe steps run only when a publishable key is set; otherwise paymentHelper stays
        // unassigned for onActivityResult.
        if (appConfig.getSettings().getStripePublishableKey() != null) paymentHelper = PaymentHelper(
            this,
            appConfig.getSettings().getStripePublishableKey()
        )

        binding!!.payButton.setOnClickListener(ClickDispatcher(this, 0))


    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Here the superclass runs first. Then requestCode and data go to PaymentHelper with a new
        // callback; resultCode is not forwarded.
        super.onActivityResult(requestCode, resultCode, data)
        paymentHelper.handlePaymentResult(
            requestCode,
            data,
            StripeIntentCallback(this)
        )
    }

    /**
     * Holds the activity weakly and skips all handling if it is gone; the plan fields it submits
     * are read from the enclosing PaymentStripe.
     */
    inner class StripeIntentCallback(activity: PaymentStripe) : PaymentResultCallback {
        private val activityRef: WeakReference<PaymentStripe> = WeakReference(activity)
        override fun onSuccess(data0: StripeModel) {
            val activity = activityRef.get()
            val paymentIntentResult = data0 as PaymentIntentResult

            if (activity != null) {
                val paymentIntent: PaymentIntent = paymentIntentResult.intent
                val status = paymentIntent.status

                // On Succeeded, the pretty-printed PaymentIntent JSON goes to addPayment, which is
                // observed with this activity as lifecycle owner. On RequiresPaymentMethod, a
                // toast is shown. Other statuses do nothing.
                if (status == StripeIntent.Status.Succeeded) {
                    val gson =
                        GsonBuilder().setPrettyPrinting().create()
                    val paymentIntentJson = gson.toJson(paymentIntent)
                    activity.viewModel.addPayment(paymentIntentJson, planId, planAmount, planName, planDescription).observe(activity, k_2(activity, 1));
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(e: StripeException) {
        }
    }


    override fun onBackPressed() {

        super.onBackPressed()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    companion object {
        const val requestCode = 0

        /**
         * Lives in the companion object, so one value is shared by all instances and is visible to
         * Java as a static field.
         */
        @JvmField
        var screenState = 0
    }
}
