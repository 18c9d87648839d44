/*
 * Prepares a genre screen when its view is created: binds the shared genres layout, obtains a
 * GenresViewModel through the supplied factory, lists five sort choices in the spinner and
 * attaches a click listener to the filter button and a GenresListSortListener to the spinner. It
 * then requests genres, observes them and arranges the items in three columns.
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
import analytics.MenuActionClickListener
import analytics.SpacingItemDecoration
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.GenresViewModel
import bindings.GenresBinding
import java.util.Locale

open class GenresListFragment : Fragment(), Injectable {
  lateinit var binding: GenresBinding
  /**
   * Read below but never assigned here, so it must be set beforehand, along with adapter.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: GenresViewModel
  lateinit var adapter: GenresAdapter
  lateinit var sortOptions: ArrayList<String>
  final override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)
    // ViewModelProvider keyed on this fragment returns the same GenresViewModel across view
    // recreation, so loadGenres may run again on an existing instance.
    viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
    sortOptions = ArrayList()
    sortOptions.add(getString(R.string.all_genres))
    sortOptions.add(getString(R.string.latest_added))
    sortOptions.add(getString(R.string.by_rating))
    sortOptions.add(getString(R.string.by_year))
    sortOptions.add(getString(R.string.by_views))
    binding.filterButton.setOnClickListener(MenuActionClickListener(this, 3))
    // Hidden on every view creation, so the panel's open state is not restored.
    binding.filterLayout.setVisibility(View.GONE)
    binding.sortSpinner.setItem(sortOptions)
    binding.sortSpinner.setSelection(0)
    binding.sortSpinner.setOnItemSelectedListener(GenresListSortListener(this))
    viewModel.loadGenres()
    viewModel.genresLiveData.observe(
      viewLifecycleOwner,
      com.paypal.pyplcheckout.ui.feature.useragreement.view.c_2(this, 4)
    )
    // Mirror the tab buttons for right-to-left locales
    if (AppUtils.isRtl(Locale.getDefault())) {
      // The locale is read once per view creation, so a locale change only takes effect when the
      // view is rebuilt.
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
