/*
 * One LiveData observer serves two uses, picked by kind. Kind 0 gets a Resume for an episode row
 * held by a SourceSelector and shows or hides its resume progress. Any other kind gets AdDefaults
 * and fills the HomeFragment's genre grid in the RecyclerView passed as extra. target and extra
 * must match kind, or the casts fail.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import databinding.ResumeItemBinding;
import defaults.AdDefaults;
import app.home.HomeFragment;
import app.media.response.Episode;

public final class MultiTypeObserver implements Observer {
  public final int kind;
  public final Object target;
  public final Object extra;

  public MultiTypeObserver(
      int kind, Object  target, Object extra
      ) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onChanged(Object t) {
    Object extra = this.extra;
    Object target = this.target;
    switch (kind) {
      case 0 -> {
        Resume resume = (Resume) t;
        DetailsFragment.SourceSelector holder = (DetailsFragment.SourceSelector) target;
        ResumeItemBinding viewBinding = holder.binding;
        if (resume != null) {
          // Progress shows only when the resume belongs to this episode, compared as the episode
          // id's string, and to the current profile. Otherwise the row falls back to the hidden
          // state below.
          if (resume.getEpisodeId() != null && resume.getProgress() != null
              && resume.getEpisodeId().equals(String.valueOf(((Episode) extra).getId()))
              && AppUtils.getProfileId(holder.fragment.context).equals(resume.getProfileId())) {
            viewBinding.resumeLayout.setVisibility(View.VISIBLE);
            // For example, progress 300 and duration 1200 give 25.0, shown as 25 on the bar.
            double percentage = resume.getProgress().intValue() * 100.0
                    / resume.getDuration().intValue();
            viewBinding.progressBar.setVisibility(View.VISIBLE);
            viewBinding.progressBar.setProgress((int) percentage);
            String timeLeft = AppUtils.formatDuration(ax_2.c(resume, resume.getDuration()), true);
            viewBinding.timeLeft.setText(timeLeft);
            viewBinding.timeLeft.setVisibility(View.VISIBLE);
          } else {
            viewBinding.resumeLayout.setVisibility(View.GONE);
            // Progress is reset to 0 so the bar holds no earlier value when it is shown again.
            viewBinding.progressBar.setProgress(0);
            viewBinding.progressBar.setVisibility(View.GONE);
            viewBinding.timeLeft.setVisibility(View.GONE);
          }
        } else {
          viewBinding.resumeLayout.setVisibility(View.GONE);
          viewBinding.progressBar.setProgress(0);
          viewBinding.progressBar.setVisibility(View.GONE);
          viewBinding.timeLeft.setVisibility(View.GONE);
        }
      }

      default -> {
        AdDefaults defaults = (AdDefaults) t;
        HomeFragment fragment = (HomeFragment) target;
        // A null emission leaves the list untouched. Each non-null one sets a new 3-column layout
        // and adds one more zero-spacing decoration.
        if (defaults != null) {
          GridLayoutManager layoutManager = new GridLayoutManager(
              fragment.requireActivity(), 3);
          RecyclerView recyclerView = (RecyclerView) extra;
          recyclerView.setLayoutManager(layoutManager);
          recyclerView.addItemDecoration(
              new SpacingItemDecoration(
                  3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
          // The list goes to the adapter before the adapter is attached.
          fragment.streamingGenresHomeAdapter.submitList(defaults);
          recyclerView.setAdapter(fragment.streamingGenresHomeAdapter);
        }
      }
    }
  }
}
