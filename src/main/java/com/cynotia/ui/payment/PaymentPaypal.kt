/*
 * Starts PayPal checkout for a plan without user input. onCreate configures PayPal from the
 * session settings when a client ID and currency are set, and reads the Plan from the "payment"
 * extra. It then sets up the hidden PayPal button and clicks it programmatically, so checkout
 * begins as soon as the screen is created. setConfig runs before that click.
 */
package com.cynotia.ui.payment

import analytics.AppUtils
import app.click.PaymentPlayerClickHandler
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.applovin.impl.sdk.ad.l_2
import com.criteo.publisher.m0_2
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.cynotia.R
import com.cynotia.data.model.plans.Plan
import com.cynotia.ui.viewmodels.LoginViewModel
import app.session.AppSession
import databinding.PaymentPaypalBinding
import density.AdRequestHolder
import javax.inject.Inject

class PaymentPaypal : AppCompatActivity() {
    var binding: PaymentPaypalBinding? = null

     @Inject
     lateinit var appConfig: AppSession

     @Inject
     lateinit var viewModelFactory: ViewModelProvider.Factory
     lateinit var viewModel: LoginViewModel
     /**
      * Read from the "payment" extra in onCreate; null if the intent carries none.
      */
     var plan: Plan? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdRequestHolder.attach(this)
        binding = DataBindingUtil.setContentView<PaymentPaypalBinding>(this, R.layout.payment_paypal)

        //setupViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        //get parcel data
        plan = intent.getParcelableExtra<Plan>("payment")
        binding!!.backButton.setOnClickListener(PaymentPlayerClickHandler(this, 0))
        // Same gate as in Payment: both values must be non-null and non-empty, and the currency
        // must name a CurrencyCode constant exactly or valueOf throws.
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
        AppUtils.configureWindow(this, true, 0)
        AppUtils.applyWindowStyle(this)

        // Hidden, so the user never taps it; the performClick below is what triggers it.
        binding!!.paypalButton.setVisibility(View.GONE)
        binding!!.paypalButton.setup(
            l_2(this, 4),
            m0_2(
                this, 2
            )
        )
        // Runs after setup, so the button already has its handlers when it is clicked.
        binding!!.paypalButton.performClick()



    }

    /**
     * Drops the binding so the view tree is not held after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val requestCode = 0
    }
}
