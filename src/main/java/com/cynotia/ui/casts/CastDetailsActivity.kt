/*
 * Shows the details of a cast member passed in the launching intent. The screen starts in a
 * loading state, then asks the API service for that cast's details on the IO scheduler. The result
 * goes into the view model's castLD through a CallbackObserver, and an observer registered on
 * castLD reacts to it. Injection has to happen before the view model is fetched, and the binding
 * is released when the activity is destroyed.
 */
package com.cynotia.ui.casts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.criteo.publisher.l0_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.v0_2
import com.cynotia.R
import com.cynotia.data.model.credits.Cast
import com.cynotia.ui.viewmodels.MovieDetailViewModel
import databinding.ItemCastDetailBinding
import io.reactivex.disposables.CompositeDisposable
import injection.ActivityInjector
import javax.inject.Inject
import observers.CallbackObserver
import rx.RxSchedulers
import analytics.AppUtils

class CastDetailsActivity : AppCompatActivity(){

    @JvmField
    var binding: ItemCastDetailBinding? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var movieDetailViewModel: MovieDetailViewModel
    lateinit var compositeDisposable: CompositeDisposable
    @JvmField val adapter = com.cynotia.ui.moviedetails.MovieDetailsActivity.CastNamesAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because viewModelFactory is a lateinit field read a few lines
        // below, and reading it uninitialised throws.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        binding =  androidx.databinding.g_2.c<ItemCastDetailBinding>(R.layout.item_cast_detail,this)
        // The detail layout stays hidden and the progress bar shows until the request's outcome
        // reaches castLD.
        binding!!.castDetailLayout.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
         // getParcelableExtra returns null when no "cast" extra was sent, so the cast!! below
         // would then throw.
         var cast = intent.getParcelableExtra<Cast>("cast")
        movieDetailViewModel =  ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        // load the cast details into the view model's castLD and keep the subscription for disposal
        val castId = cast!!.id.toString()
        // The API key is read from stored settings and sent with the cast id on this request.
        val apiKey = movieDetailViewModel.settingsManager.settings.apiKey
        val castRequest = com.adjust.sdk.network.a_2.e(
            movieDetailViewModel.repository.apiService.getCastDetail(castId, apiKey)
                .subscribeOn(RxSchedulers.io))
        val observer = CallbackObserver<Cast>(
            com.amazon.aps.ads.activity.a_2(movieDetailViewModel.castLD, 7),
            l0_2(movieDetailViewModel))
        castRequest.subscribe(observer)
        // The subscription lives in the view model's CompositeDisposable, so clearing that
        // container ends it, not this activity's lifecycle.
        movieDetailViewModel.compositeDisposable.add(observer)
        movieDetailViewModel.castLD.observe(this, v0_2(this, 2))
        AppUtils.applyWindowStyle(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the binding drops the view references, so any later binding!! access would
        // throw.
        binding = null
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


}
