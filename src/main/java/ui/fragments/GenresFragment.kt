/*
 * Sets up a genre screen in onCreateView: inflates the layout, gets a GenresViewModel, fills a
 * five-entry sort spinner, wires filter, back and sort controls, starts the genre load and
 * observes it with the view's lifecycle, then shows the list as a three-column grid.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import analytics.SpacingItemDecoration
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.GenresViewModel
import bindings.GenresBinding
import java.util.Locale

open class GenresFragment : Fragment(), Injectable {
  lateinit var binding: GenresBinding
  /**
   * Never assigned in this class, so it and adapter must be set before onCreateView, or the first
   * read throws UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: GenresViewModel
  lateinit var adapter: GenresAdapter
  lateinit var sortOptions: ArrayList<String>
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)
    viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
    // Entries are added in this fixed order, so spinner position 0 is all_genres and position 4 is
    // by_views.
    sortOptions = ArrayList()
    sortOptions.add(getString(R.string.all_genres))
    sortOptions.add(getString(R.string.latest_added))
    sortOptions.add(getString(R.string.by_rating))
    sortOptions.add(getString(R.string.by_year))
    sortOptions.add(getString(R.string.by_views))
    // Any state other than GONE, including INVISIBLE, counts as shown, so a click in that state
    // hides the panel.
    binding.filterButton.setOnClickListener(View.OnClickListener { v: View ->
      if (binding.filterLayout.visibility == View.GONE) {
        binding.filterLayout.visibility = View.VISIBLE
      } else {
        binding.filterLayout.visibility = View.GONE
      }
    })
    binding.filterLayout.setVisibility(View.GONE)
    binding.sortSpinner.setItem(sortOptions)
    binding.sortSpinner.setSelection(0)
    binding.sortSpinner.setOnItemSelectedListener(ListHolder(this))
    // Finishes the whole hosting activity, not just this fragment.
    binding.backButton.setOnClickListener(View.OnClickListener { view: View? -> requireActivity().finish() })
    viewModel.loadGenres()
    // Because it is tied to viewLifecycleOwner, the observer is removed when the view is
    // destroyed, so recreating the view does not stack observers.
    viewModel.genresLiveData.observe(
      viewLifecycleOwner,
      com.paypal.pyplcheckout.ui.feature.home.customviews.v0_2(this, 4)
    )

    // Mirror the tab buttons for right-to-left locales
    if (AppUtils.isRtl(Locale.getDefault())) {
      binding.backButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
      binding.backButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
      binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
      binding.filterButton.setBackgroundResource(R.drawable.bg_episodes)
    }
    binding.recyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
    // The span count of 3 matches the grid's column count above.
    binding.recyclerView.addItemDecoration(
      SpacingItemDecoration(
        3,
        AppUtils.dpToPx(requireActivity(), 0)
      )
    )
    binding.recyclerView.setAdapter(adapter)
    return binding.getRoot()
  }
}
