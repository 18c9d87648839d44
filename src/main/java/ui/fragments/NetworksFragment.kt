/*
 * Shows networks: inflates the networks layout, gets a NetworksViewModel and creates a fresh
 * GenresViewModel2 as the adapter on each view creation. It then starts loadNetworks and observes
 * networksLiveData with a LiveDataObserver2 built around this fragment.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.listeners.LiveDataObserver2
import app.ui.handlers.GenreAdapter
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.NetworksViewModel
import repository.ApiRepository
import bindings.NetworksBinding

open class NetworksFragment : Fragment(), Injectable {
  lateinit var binding: NetworksBinding
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: NetworksViewModel
  lateinit var adapter: GenresViewModel2
  /**
   * networkListAdapter and pagingHelper are not set here, so anything that reads them needs them
   * assigned first.
   */
  lateinit var networkListAdapter: GenreAdapter
  lateinit var pagingHelper: ApiRepository
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false)
    viewModel = ViewModelProvider(this, viewModelFactory).get(NetworksViewModel::class.java)
    adapter = GenresViewModel2()
    viewModel.loadNetworks()
    // Bound to viewLifecycleOwner, so the observer stops with the view.
    viewModel.networksLiveData.observe(viewLifecycleOwner, LiveDataObserver2(this, 3))
    return binding.getRoot()
  }
}
