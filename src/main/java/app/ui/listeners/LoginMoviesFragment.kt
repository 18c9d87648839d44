/*
 * Shows favourite movies in a three-column grid by filling a MediaAdapter held in presenter. Its
 * data comes from a view model scoped to the hosting activity. loadMovies starts a user-info fetch
 * handled by MoviesInfoSubscriber when online mode is 1 and a user id is set, and otherwise
 * observes favoriteMovies. It is called from onCreateView, onResume and onDeleteRequested, and
 * removing observers first keeps one observer per view. presenter and its context must be set
 * before the first loadMovies call, because the observer uses both.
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
import com.cynotia.ui.viewmodels.LoginViewModel
import com.cynotia.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject
import app.session.AppSession
import managers.SessionStore
import repository.ApiClient
import repository.ApiRepository
import timber.log.Timber
import analytics.AppUtils
import analytics.SpacingItemDecoration

open class LoginMoviesFragment : Fragment(), Injectable, FavoritesListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var helper: ApiClient

    @Inject
    lateinit var repository: ApiRepository

    @Inject
    lateinit var connectivity: AppSession

    @Inject
    lateinit var session: SessionStore

    lateinit var presenter: MediaAdapter
    lateinit var moviesViewModel: MoviesListViewModel
    @JvmField
    var binding: ContentListBinding? = null
    lateinit var adapter: FavoritesAdapter

    fun loadMovies() {
        if (connectivity.getSettings().getOnlineMode() == 1 && session.getUser().getId() != null) {
            helper.service.fetchUserInfo().e(br.a_2.c).c(iq.b_2.a())
                .a(MoviesInfoSubscriber(this@LoginMoviesFragment))
        } else {

            moviesViewModel.favoriteMovies.removeObservers(viewLifecycleOwner)
            // On each emission, if presenter.mediaList is null or empty, the list is loaded into
            // presenter and presenter is attached as the RecyclerView adapter. Otherwise the media
            // data in AppPrefsHolder is cleared and rewritten with the new list, presenter is
            // reloaded, and notifyDataSetChanged is called without setting the adapter here. Only
            // this second path writes to AppPrefsHolder.
            moviesViewModel.favoriteMovies.observe(viewLifecycleOwner, { movieInfoList ->
                try {
                    movieInfoList.apply {
                        if (presenter.mediaList.isNullOrEmpty()) {
                            presenter.movies?.clear()
                            presenter.addMediaReleases(this)
                            binding?.movies?.adapter = presenter
                        }else {
                            AppPrefsHolder.clearMediaData(requireContext())
                            AppPrefsHolder.storeMovies(requireContext(), this)
                            presenter.movies?.clear()
                            presenter.addMediaReleases(this)
                            presenter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("-----------Movies---------------\n" + e.message)
                }
            })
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

        adapter = FavoritesAdapter(requireContext(), helper, this@LoginMoviesFragment)

        // This view model is scoped to the activity, so this instance is shared with any fragment
        // of the same activity that requests MoviesListViewModel there, and it outlives this
        // fragment's view and the fragment itself.
        moviesViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get()

        ViewModelProvider(
            this,
            viewModelFactory
        ).get<LoginViewModel>()



        presenter = MediaAdapter(repository, connectivity, helper, session)
        presenter.context = requireActivity()

        loadMovies()



        binding?.movies?.layoutManager = GridLayoutManager(activity, 3)
        binding?.movies?.addItemDecoration(
            SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0))
        )
        // A fresh layout manager and decoration go onto each newly inflated binding, so
        // decorations do not pile up when the view is recreated.
        binding?.movies?.setHasFixedSize(true)


        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding!!.movies.adapter = null
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        loadMovies()
    }

}
