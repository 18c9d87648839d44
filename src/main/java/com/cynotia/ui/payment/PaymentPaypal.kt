package com.cynotia.ui.payment

import analytics.AppUtils
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.amazon.aps.ads.b_2
import com.applovin.impl.sdk.ad.g_2
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.paypal.checkout.error.OnError
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.d_2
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
     var plan: Plan? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdRequestHolder.attach(this)
        binding = DataBindingUtil.setContentView<PaymentPaypalBinding>(this, R.layout.payment_paypal)

        //setupViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        //get parcel data
        plan = intent.getParcelableExtra<Plan>("payment")
        binding!!.backButton.setOnClickListener(d_2(this, 1))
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

        binding!!.paypalButton.setVisibility(View.GONE)
        binding!!.paypalButton.setup(
            b_2(this),
            g_2(
                this, 4
            ),
            OnError { Toast.makeText(this, "Error : " + it.reason, Toast.LENGTH_SHORT).show() }
        )
        binding!!.paypalButton.performClick()



    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val requestCode = 0
    }
}
