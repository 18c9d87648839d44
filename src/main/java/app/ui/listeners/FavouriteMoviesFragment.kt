/*
 * Shows the user's favourite series in a three-column grid inflated from
 * fragment_favourite_movies. loadMovies picks the data source each time it runs. In online mode
 * with a logged-in user it starts a user-info fetch handled by UserInfoSubscriber; otherwise it
 * observes the view model's favoriteSeries. It runs once from onCreateView and again on every
 * onResume and onDeleteRequested, so one view can see several calls, and removing the old observer
 * first keeps only one active. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.GridLayoutManager
import bindings.ContentListBinding
import com.paypal.pyplcheckout.ui.feature.home.customviews.l0_2
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject
import app.session.AppSession
import managers.SessionStore
import repository.ApiClient
import repository.ApiRepository
import analytics.AppUtils
import analytics.SpacingItemDecoration

open class FavouriteMoviesFragment : Fragment(), Injectable,
    FavoritesListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: ApiRepository

    @Inject
    lateinit var helper: ApiClient

    @Inject
    lateinit var navigator: SessionStore

    @Inject
    lateinit var tracker: AppSession

    lateinit var moviesViewModel: MoviesListViewModel
    lateinit var movieAdapter: SeriesAdapter
    lateinit var favouriteAdapter: FavoritesAdapter
    @JvmField
    var binding: ContentListBinding? = null

    fun loadMovies() {
        // The network path needs online mode to equal exactly 1 and a non-null user id. Any other
        // mode value or a missing id falls back to the view model. Each online call starts a new
        // fetch.
        if (tracker.getSettings().getOnlineMode() == 1 && navigator.getUser().getId() != null) {
            helper.service.fetchUserInfo().e(br.a_2.c).c(iq.b_2.a())
                .a(UserInfoSubscriber(this@FavouriteMoviesFragment))
        } else {

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed;
            // any earlier observer for this view is removed before a new one is added.
            moviesViewModel.favoriteSeries.removeObservers(viewLifecycleOwner)
            moviesViewModel.favoriteSeries.observe(viewLifecycleOwner, l0_2(this, 1))
        }
    }

    final override fun onDeleteRequested() {
        loadMovies()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = androidx.databinding.g_2.b(
            inflater,
            R.layout.fragment_favourite_movies,
            container,
            false,
            null
        ) as ContentListBinding

        favouriteAdapter = FavoritesAdapter(requireContext(), helper, this@FavouriteMoviesFragment)

        // This view model is scoped to the fragment, so it survives view recreation but is not
        // shared with other fragments. It must be assigned before loadMovies runs, because the
        // offline branch reads this lateinit field and would throw otherwise.
        moviesViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get()


        movieAdapter = SeriesAdapter(repository)

        loadMovies()


        binding?.movies?.layoutManager = GridLayoutManager(activity, 3)
        binding?.movies?.addItemDecoration(
            SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0))
        )
        binding?.movies?.setHasFixedSize(true)
        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped. binding then stays null until the
        // next onCreateView.
        binding!!.movies.adapter = null
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        loadMovies()
    }


}
