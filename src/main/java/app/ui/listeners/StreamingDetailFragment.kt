/*
 * Shows favourite streaming entries in a two-column grid through a StreamingAdapter. loadDetail
 * either starts a user-info fetch handled by StreamingInfoSubscriber, when online mode is 1 and a
 * user id exists, or observes favoriteStreaming on the fragment-scoped StreamingDetailViewModel.
 * It is invoked from onCreateView, onResume and onDeleteRequested, and removes any earlier
 * observer first so each view has only one. streamingAdapter must be created before loadDetail
 * runs, because the observer reads that lateinit field.
 */
package app.ui.listeners

import android.annotation.SuppressLint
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
import com.cynotia.ui.viewmodels.StreamingDetailViewModel
import javax.inject.Inject
import app.session.AppSession
import managers.SessionStore
import repository.ApiClient
import repository.ApiRepository
import analytics.AppUtils
import analytics.SpacingItemDecoration

open class StreamingDetailFragment : Fragment(), Injectable,
    FavoritesListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: ApiRepository

    @Inject
    lateinit var connectivity: AppSession

    @Inject
    lateinit var helper: ApiClient

    @Inject
    lateinit var session: SessionStore

    lateinit var streamingAdapter: StreamingAdapter
    lateinit var detailAdapter: FavoritesAdapter

    lateinit var detailViewModel: StreamingDetailViewModel
    @JvmField
    var binding: ContentListBinding? = null

    fun loadDetail() {
        if (connectivity.getSettings().getOnlineMode() == 1 && session.getUser().getId() != null) {
            helper.service.fetchUserInfo().e(br.a_2.c).c(iq.b_2.a())
                .a(StreamingInfoSubscriber(this@StreamingDetailFragment))
        }else {
            // Observer is bound to viewLifecycleOwner; each call from create, resume or delete
            // replaces the previous one.
            detailViewModel.favoriteStreaming.removeObservers(viewLifecycleOwner)
            // Each emission replaces the adapter's contents. streamingResults is cleared, the new
            // list is added, the adapter gets the activity as its context, it is attached to the
            // RecyclerView again, and it is notified of a full change.
            detailViewModel.favoriteStreaming.observe(viewLifecycleOwner, { streaming ->
                streaming.apply {
                    // The clear runs outside the try, so an exception here is not caught. Failures
                    // in the later steps are printed and swallowed, and the observer stays
                    // registered.
                    streamingAdapter.streamingResults.clear()
                    try {
                        streamingAdapter.addStreamingReleases(this)
                        streamingAdapter.context = requireActivity()
                        binding?.movies?.adapter = streamingAdapter
                        streamingAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun onDeleteRequested() {
        loadDetail()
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

        detailAdapter = FavoritesAdapter(requireContext(), helper, this@StreamingDetailFragment)

        detailViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get()


        // The adapter is created on every onCreateView. It is built before loadDetail so that the
        // observer never reads an unassigned lateinit.
        streamingAdapter = StreamingAdapter(repository, connectivity)

        loadDetail()

        // Two columns here, unlike the three-column favourites lists. The decoration takes 1
        // through AppUtils.dpToPx instead of 0.
        binding?.movies?.layoutManager = GridLayoutManager(context, 2)
        binding?.movies?.addItemDecoration(
            SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 1))
        )
        binding?.movies?.setHasFixedSize(true)
        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped. streamingAdapter stays on the
        // fragment until the next onCreateView replaces it.
        binding!!.movies.adapter = null
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun onResume() {
        super.onResume()
        loadDetail()
    }
}
