/*
 * Builds a genre screen in onCreateView: inflates the layout, gets a GenresViewModel, fills a
 * five-entry sort spinner and hands the filter button, spinner and genre updates to listener
 * objects that receive this fragment. It then starts the load and shows the results in a
 * three-column grid with a default item animator.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import analytics.SpacingItemDecoration
import app.listeners.LiveDataDispatchObserver
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.GenresViewModel
import bindings.GenresBinding
import java.util.Locale

open class GenresGridFragment : Fragment(), Injectable {
  lateinit var binding: GenresBinding
  /**
   * Not set in this class, so viewModelFactory and adapter must be assigned before onCreateView,
   * or reading them throws.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: GenresViewModel
  lateinit var adapter: GenresAdapter
  lateinit var sortOptions: ArrayList<String>
  final override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Each call inflates a new binding, so the listeners and the item decoration below attach to
    // fresh views and never pile up.
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)
    viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
    sortOptions = ArrayList()

    // The add order fixes spinner positions: position 0 is all_genres, which setSelection(0) picks
    // as the start.
    sortOptions.add(getString(R.string.all_genres))
    sortOptions.add(getString(R.string.latest_added))
    sortOptions.add(getString(R.string.by_rating))
    sortOptions.add(getString(R.string.by_year))
    sortOptions.add(getString(R.string.by_views))

    binding.filterButton.setOnClickListener(
       com.appodeal.ads.adapters.iab.unified.m_2(this, 5))

    // The filter panel starts hidden whatever its layout default is.
    binding.filterLayout.setVisibility(View.GONE)

    binding.sortSpinner.setItem(sortOptions)
    binding.sortSpinner.setSelection(0)
    binding.sortSpinner.setOnItemSelectedListener(
      BindingHolder(this))

    viewModel.loadGenres()
    // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
    viewModel.genresLiveData.observe(viewLifecycleOwner, LiveDataDispatchObserver(this, 6))

    // Mirror the tab buttons for right-to-left locales
    if (AppUtils.isRtl(Locale.getDefault())) {
      binding.backButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
      binding.backButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
      binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
      binding.filterButton.setBackgroundResource(R.drawable.bg_episodes)
    }
    binding.recyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
    binding.recyclerView.addItemDecoration(
      SpacingItemDecoration(
        3,
        AppUtils.dpToPx(requireActivity(), 0)
      )
    )
    binding.recyclerView.setItemAnimator(DefaultItemAnimator())
    binding.recyclerView.setAdapter(adapter)
    return binding.getRoot()
  }
}
