/*
 * Runs the checkout screen for one plan. onCreate configures PayPal checkout when a client ID and
 * currency are set, and reads the Plan passed under the "payment" extra. It also initializes
 * Stripe and a PaymentHelper when a publishable key is set. Stripe results reach onActivityResult,
 * which hands them to PaymentHelper with a PaymentIntentCallback. A succeeded intent is turned
 * into JSON and passed to submitPayment, which sends it with the plan's fields through the view
 * model and observes the outcome. submitPayment needs viewModel and plan to have been set by
 * onCreate, and back navigation reopens SplashActivity.
 */
package com.cynotia.ui.payment

import analytics.AppUtils
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.click.ActionClickListener
import app.listeners.LiveDataDispatchObserver
import app.listeners.DialogClickListener
import com.google.gson.GsonBuilder
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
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
import databinding.PaymentActivityBinding
import density.AdRequestHolder
import java.lang.ref.WeakReference
import javax.inject.Inject
import payments.PaymentHelper
import payments.PaymentResultCallback

class Payment : AppCompatActivity() {
    @JvmField var binding: PaymentActivityBinding? = null

    lateinit var viewModel: LoginViewModel

    /**
     * Assigned in onCreate only when a Stripe publishable key is set; onActivityResult depends on
     * that assignment having happened.
     */
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var appConfig: AppSession


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null when the launching intent carries no "payment" extra; submitPayment dereferences it
     * with !!.
     */
    var plan: Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        AdRequestHolder.attach(this)
        binding = DataBindingUtil.setContentView<PaymentActivityBinding>(this, R.layout.payment_activity)

        binding!!.backButton.setOnClickListener(ActionClickListener(this, 0))
        // PayPal is configured only if both the client ID and the currency are non-null and
        // non-empty. CurrencyCode.valueOf then needs the currency to match an enum constant name
        // exactly, e.g. "USD", or it throws IllegalArgumentException.
        if (appConfig.getSettings().getPaypalClientId() != null && !appConfig.getSettings().getPaypalClientId().isEmpty() && appConfig.getSettings().getPaypalCurrency() != null && !appConfig.getSettings().getPaypalCurrency().isEmpty()) {
            PayPalCheckout.setConfig(
                CheckoutConfig(
                    application,
                    appConfig.getSettings().getPaypalClientId(),
                    Environment.LIVE,
                    CurrencyCode.valueOf(appConfig.getSettings().getPaypalCurrency()),
                    UserAction.PAY_NOW,
                    PaymentButtonIntent.CAPTURE,
                    SettingsConfig(
                        true,
                        false
                    ),
                    "com.cynotia://paypalpay"
                )
            )
        }
        //setupViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        //get parcel data
        plan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up use the type-safe overload; older releases fall back to the deprecated
            // one below.
            intent.getParcelableExtra("payment", Plan::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Plan>("payment")
        }

        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this)

        // Both Stripe steps are skipped when there is no publishable key, which leaves
        // paymentHelper unassigned.
        if (appConfig.getSettings().getStripePublishableKey() != null) PaymentConfiguration.init(
            this,
            appConfig.getSettings().getStripePublishableKey()
        )

        // Create an instance of PaymentHelper to handle the tokenized payment information.
        if (appConfig.getSettings().getStripePublishableKey() != null) paymentHelper = PaymentHelper(
            applicationContext,
            appConfig.getSettings().getStripePublishableKey()
        )
        binding!!.stripeButton.setOnClickListener(DialogClickListener(this, 2))
        // The PayPal button is hidden here but is still set up below.
        binding!!.paypalButton.setVisibility(View.GONE)
        binding!!.paypalButton.setup(
            com.applovin.impl.sdk.ad.l_2(this, 4),
            com.criteo.publisher.m0_2(this, 2)
        )

    }

    /**
     * Forwards requestCode and data to PaymentHelper with a fresh callback for each result, before
     * the superclass handling; resultCode is not passed on.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        paymentHelper.handlePaymentResult(
            requestCode,
            data,
            PaymentIntentCallback(this)
        )

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Keeps the activity in a WeakReference and does nothing if the activity has been collected by
     * the time the result arrives.
     */
    inner class PaymentIntentCallback(activity: Payment) : PaymentResultCallback {
        private val activityRef: WeakReference<Payment> = WeakReference(activity)
        override fun onSuccess(data0: StripeModel) {
            val activity = activityRef.get()
            val paymentIntentResult = data0 as PaymentIntentResult
            if (activity != null) {
                val paymentIntent: PaymentIntent = paymentIntentResult.intent
                val status = paymentIntent.status
                // On Succeeded, the whole PaymentIntent is serialized to pretty-printed JSON and
                // sent as submitPayment's paymentMethodId. On RequiresPaymentMethod, a short toast
                // is shown. Any other status is ignored.
                if (status == StripeIntent.Status.Succeeded) {
                    val gson =
                        GsonBuilder().setPrettyPrinting().create()
                    val paymentIntentJson = gson.toJson(paymentIntent)
                    submitPayment(paymentIntentJson)
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    Toast.makeText(
                        activity,
                        "Payment failed",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        override fun onError(e: StripeException) {
        }
    }

    /**
     * PaymentIntentCallback calls this with intent JSON, and PaymentMethodCallback calls it with a
     * payment method value. It sends that value together with the plan ID as a string, the amount,
     * the name and the description, and observes the returned LiveData with this activity as
     * lifecycle owner.
     */
    fun submitPayment(paymentMethodId: String?) {
        viewModel.addPayment(
            paymentMethodId, plan!!.getId().toString(), plan!!.getAmount(),
            plan!!.getName(), plan!!.getDescription()
        )
            .observe(this, LiveDataDispatchObserver(this, 4))
    }


    /**
     * After the default back handling, SplashActivity is started and this activity is finished.
     */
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
    }
}
