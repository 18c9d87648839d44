/*
 * Reuses the genres layout to list networks: obtains a NetworksViewModel, hides the filter button,
 * starts the network load and observes the results for the view's lifetime.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.NetworksViewModel
import bindings.GenresBinding

open class NetworksSimpleFragment : Fragment(), Injectable {
  lateinit var binding: GenresBinding
  /**
   * Must be assigned before onCreateView, because it is read to build the view model.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: NetworksViewModel
  lateinit var adapter: GenresAdapter
  final override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)
    viewModel = ViewModelProvider(this, viewModelFactory).get(NetworksViewModel::class.java)
    // GONE also removes the button from the layout, not just from sight.
    binding.filterButton.setVisibility(View.GONE)
    viewModel.loadNetworks()
    viewModel.networksLiveData.observe(
      viewLifecycleOwner,
      com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 4)
    )
    return binding.getRoot()
  }
}
