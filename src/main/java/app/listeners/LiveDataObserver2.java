/*
 * Applies LiveData values to one of several screens, chosen by kind. Kind 0 renders a movie's
 * resume-watching state, 1 fills a series' cast list, 2 submits a list to a GenreAdapter, and any
 * other kind builds a networks grid. Each branch casts both target and the emitted value to its
 * own types, so the kind must match both or onChanged throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.data.model.media.Resume;
import com.cynotia.data.model.networks.Network;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import app.ui.handlers.GenreAdapter;
import model.Credits;
import lists.AdDefaults;
import ui.fragments.GenresViewModel2;
import ui.fragments.NetworksFragment;

public final class LiveDataObserver2 implements Observer {
    public final Object target;
    public final int kind;

    public LiveDataObserver2(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:
                Resume model = (Resume) o;
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                // The first block sets progress and text, and the block below sets visibility, so
                // both decide separately when resume data counts as present.
                if (model != null) {
                    if (model.getResumePosition() != null) {

                        // Progress is filled only for an entry of the signed-in user whose device
                        // ID matches AppUtils.getDeviceId for this device.
                        if (activity.userSession.getUser().getId() != null && activity.userSession.getUser().getId() == model.getUserId()
                                && model.getDeviceId().equals(AppUtils.getDeviceId(activity))
                        ) {
                            activity.binding.resumeOverlay.setVisibility(View.GONE);
                            Integer minutes = model.getResumePosition();

                            // Percentage of the movie already watched: position 30 with duration
                            // 120 gives 30 * 100.0 / 120 = 25.0, cast to 25 for the bar. A zero
                            // duration yields Infinity or NaN, not an exception, because the
                            // division is in double.
                            double progress = minutes * 100.0 / (double) model.getMovieDuration();
                            activity.binding.resumeTitle.setText(activity.media.getTitle());
                            // The remaining-time text is ax_2.c of the model and its duration,
                            // formatted by AppUtils.formatDuration.
                            activity.binding.timeRemaining.setText(AppUtils.formatDuration(ax_2.c(model, model.getMovieDuration()), true));


                            activity.binding.resumeProgressBar.setProgress((int) progress);

                        } else {

                            // An entry from another user or device resets the bar to 0 and hides
                            // it together with the overlay.
                            activity.binding.resumeProgressBar.setProgress(0);
                            activity.binding.resumeProgressBar.setVisibility(View.GONE);
                            activity.binding.resumeOverlay.setVisibility(View.GONE);
                        }
                    } else {
                        activity.binding.resumeProgressBar.setProgress(0);
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.resumeOverlay.setVisibility(View.GONE);
                    }
                } else {

                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.resumeOverlay.setVisibility(View.GONE);
                }


                // This check compares only the user ID, not the device, so the same user's entry
                // from another device still shows the resume layout, with the bar at 0 from the
                // block above.
                if (model != null && model.getResumePosition() != null) {
                    if (activity.userSession.getUser().getId() == model.getUserId()) {
                        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.timeRemaining.setVisibility(View.GONE);
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                // getCastList is called without a null check, so a null emission throws
                // NullPointerException.
                Credits credits = (Credits) o;
                ((SerieDetailsActivity) this.target).castAdapter.setCasts(credits.getCastList());
                break;
            case 2:
                // Null emissions are skipped, leaving the adapter's current list in place.
                AdDefaults home = (AdDefaults) o;
                if (home != null) {
                    ((GenreAdapter) this.target).submitList(home);
                }
                break;
            default:
                GenresByID data = (GenresByID) o;
                NetworksFragment fragment = (NetworksFragment) this.target;

                if (!data.getNetworks().isEmpty()) {
                    GenresViewModel2 adapter = fragment.adapter;
                    List<Network> networks = data.getNetworks();
                    FragmentActivity context = fragment.requireActivity();
                    // The fragment's networks, activity, paging helper and list adapter are copied
                    // into its adapter before notifyDataSetChanged, so the adapter binds with
                    // current references.
                    adapter.networks = networks;
                    adapter.context = context;
                    adapter.pagingHelper = fragment.pagingHelper;
                    adapter.networkListAdapter = fragment.networkListAdapter;
                    adapter.notifyDataSetChanged();
                    // Four-column grid. Each non-empty emission adds another
                    // SpacingItemDecoration, whose spacing is 0 dp converted to pixels.
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(),
                            4));
                    fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.recyclerView.setHasFixedSize(true);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    // An empty network list only reveals noResults; the recycler view is left
                    // unchanged.
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                }
        }

    }

}
