/*
 * Creates the genre view with a sort spinner of five options, a filter button, a back button and a
 * three-column grid. Each control, and the genre LiveData, is handed a listener object built
 * around this fragment. loadGenres is called before the observer is attached.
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
import app.player.FragmentClickListener
import analytics.AppUtils
import analytics.SpacingItemDecoration
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.GenresViewModel
import bindings.GenresBinding
import java.util.Locale

open class GenresSortFragment : Fragment(), Injectable {
  lateinit var binding: GenresBinding
  /**
   * This factory and adapter both come from outside this class and must be in place before
   * onCreateView.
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
    viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
    sortOptions = ArrayList()
    // Spinner positions follow this add order, from all_genres at 0 to by_views at 4, and the
    // initial selection is 0.
    sortOptions.add(getString(R.string.all_genres))
    sortOptions.add(getString(R.string.latest_added))
    sortOptions.add(getString(R.string.by_rating))
    sortOptions.add(getString(R.string.by_year))
    sortOptions.add(getString(R.string.by_views))
    binding.filterButton.setOnClickListener(
       FragmentClickListener(this, 3))
    binding.filterLayout.setVisibility(View.GONE)
    binding.sortSpinner.setItem(sortOptions)
    binding.sortSpinner.setSelection(0)
    binding.sortSpinner.setOnItemSelectedListener(GenresSortListener(this))
    binding.backButton.setOnClickListener(
      com.paypal.pyplcheckout.ui.feature.auth.b_2(this, 2))
    viewModel.loadGenres()
    // The observer lives only as long as the view, through viewLifecycleOwner.
    viewModel.genresLiveData.observe(
      viewLifecycleOwner,
      com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(this, 4)
    )
    // Mirror the tab buttons for right-to-left locales
    if (AppUtils.isRtl(Locale.getDefault())) {
      // These backgrounds are swapped only in right-to-left locales; otherwise the layout's own
      // drawables stay.
      binding.backButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
      binding.backButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
      binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
      binding.filterButton.setBackgroundResource(R.drawable.bg_episodes)
    }
    binding.recyclerView.setLayoutManager(GridLayoutManager(requireActivity(), 3))
    // The spacing decoration is given 3 spans to match the GridLayoutManager, and each newly
    // inflated RecyclerView gets it once.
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
