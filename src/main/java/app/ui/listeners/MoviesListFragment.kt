/*
 * Shows favourite anime in a three-column grid using the shared fragment_favourite_movies layout.
 * loadMovies sends online, logged-in users to a user-info fetch handled by UserInfoObserver, and
 * otherwise observes favoriteAnimes through a ListUpdateObserver. It runs from onCreateView,
 * onResume and onDeleteRequested, and removes the previous observer each time. The view model is
 * scoped to the fragment and must be assigned before the first loadMovies call.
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
import com.cynotia.R
import com.cynotia.di.Injectable
import com.cynotia.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject
import app.session.AppSession
import managers.SessionStore
import repository.ApiClient
import repository.AnimeRepository
import analytics.AppUtils
import analytics.SpacingItemDecoration

open class MoviesListFragment : Fragment(), Injectable,
    FavoritesListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var binding: ContentListBinding? = null

    @Inject
    lateinit var repository: AnimeRepository

    @Inject
    lateinit var helper: ApiClient

    @Inject
    lateinit var connectivity: AppSession

    @Inject
    lateinit var session: SessionStore

    lateinit var movieAdapter: FavoritesAdapter

    lateinit var moviesViewModel: MoviesListViewModel

    fun loadMovies() {
        // Online mode must equal 1 and the user id must be non-null; otherwise the local list is
        // observed. Every online call starts another fetch, so each resume issues a new request.
        if (connectivity.getSettings().getOnlineMode() == 1 && session.getUser().getId() != null) {
            helper.service.fetchUserInfo().e(br.a_2.c).c(iq.b_2.a())
                .a(UserInfoObserver(this@MoviesListFragment))
        } else {

            // Every offline call builds a new AnimesAdapter and hands it, together with this
            // fragment, to ListUpdateObserver, so adapters are not reused across reloads.
            val animesAdapter = AnimesAdapter(repository)
            // Observer tied to viewLifecycleOwner; repeated calls from onResume and deletions
            // replace the previous one.
            moviesViewModel.favoriteAnimes.removeObservers(viewLifecycleOwner)
            moviesViewModel.favoriteAnimes.observe(
                viewLifecycleOwner,
                ListUpdateObserver(this, animesAdapter)
            )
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


        movieAdapter = FavoritesAdapter(requireContext(), helper, this@MoviesListFragment)

        // The view model is scoped to the fragment, not the activity, so its favoriteAnimes is not
        // shared with other fragments. It is assigned before loadMovies because the offline branch
        // reads it.
        moviesViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get()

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
        // The adapter is detached before the binding is cleared. Afterwards binding is null until
        // the next onCreateView, so nothing may use it in between.
        binding!!.movies.adapter = null
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        loadMovies()
    }
}
