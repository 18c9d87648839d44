/*
 * Opens the details of one upcoming title, passed in as a parcelable under the "movie" extra.
 * onCreate injects dependencies, styles the window and gets UpcomingViewModel from the injected
 * factory. It then requests that title by id from the view model's mediaApi, using the apiKey from
 * its settings, and subscribes a ConsumerObserver built around the view model's upcomingState. The
 * activity observes that state for as long as its lifecycle allows.
 */
package com.cynotia.ui.upcoming

import analytics.AppUtils
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.g_2
import androidx.lifecycle.ViewModelProvider
import bindings.UpcomingTitlesOverviewBinding
import com.paypal.android.platform.authsdk.authcommon.ui.webview.d_2
import com.cynotia.R
import com.cynotia.data.model.upcoming.Upcoming
import com.cynotia.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import inject.Injector
import injection.HasInjector
import app.session.AppSession
import observers.ConsumerObserver
import schedulers.IoScheduler

class UpcomingTitlesActivity : AppCompatActivity(), HasInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: UpcomingTitlesOverviewBinding
    lateinit var settingsManager: AppSession
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that lateinit fields such as viewModelFactory
        // are set before anything reads them; reading one unset throws.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        binding = g_2.c(R.layout.upcoming_titles_overview, this)
        // The cast throws if the extra is missing or holds a different Parcelable type.
        val upcoming = intent.getParcelableExtra<Parcelable>("movie") as Upcoming
        AppUtils.configureWindow(this, true,
            DEFAULT_FLAGS
        )
        AppUtils.applyWindowStyle(this)
        // Keyed on this activity's viewModelStore, so the same UpcomingViewModel comes back after
        // a configuration change.
        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            UpcomingViewModel::class.java
        )
        // The request is only moved onto the IO scheduler here; no observeOn is applied in this
        // method.
        val upcomingStream = com.adjust.sdk.network.a_2.e(
            viewModel.repository.mediaApi.getUpcomingById(upcoming.id, viewModel.preferences.getSettings().apiKey)
                .subscribeOn(IoScheduler.io)
        )
        val upcomingState = viewModel.upcomingState
        val observer = ConsumerObserver(
            com.appodeal.consent.b_2(upcomingState, 5),
            com.paypal.pyplcheckout.ui.feature.home.viewmodel.b_2(viewModel, 3)
        )
        upcomingStream.subscribe(observer)
        // Kept by the view model so the subscription can be disposed with it
        viewModel.disposables.add(observer)
        // Passing this activity as lifecycle owner stops delivery once the activity is destroyed.
        upcomingState.observe(this, d_2(this, 2))
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    companion object {
        /**
         * Passed as the flags argument of configureWindow.
         */
        const val DEFAULT_FLAGS = 0
    }
}
