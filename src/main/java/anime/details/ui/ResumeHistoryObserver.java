/*
 * Updates the activity's resume section from a Resume record for the history item. The layout,
 * progress bar and remaining-time label are shown only when the record matches the item's tmdb id,
 * has a position and comes from this device. Every other case, including a null record, resets the
 * bar to 0 and hides all three views.
 */
package anime.details.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.ax_2;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import analytics.AppUtils;

public final class ResumeHistoryObserver implements Observer<Resume> {
    public final AnimeDetailsActivity activity;
    public final History item;

    public ResumeHistoryObserver(AnimeDetailsActivity activity, History item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onChanged(Resume resume) {
        AnimeDetailsActivity activity = this.activity;
        if (resume != null) {
            if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(item.getTmdbId())) {
                // Only show progress saved from this device
                if (AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                    // Example: position 600 of duration 2400 gives 25.0 percent, drawn as 25. A
                    // null duration throws NullPointerException on unboxing; a zero duration
                    // yields NaN or infinity instead of an exception.
                    double progress = (resume.getResumePosition().intValue() * 100.0) / resume.getMovieDuration().intValue();
                    activity.binding.resumePlayLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setProgress((int) progress);
                    int timeRemaining = ax_2.c(resume, resume.getMovieDuration().intValue());
                    activity.binding.timeRemainingText.setText(AppUtils.formatDuration(timeRemaining, true));
                    activity.binding.timeRemainingText.setVisibility(View.VISIBLE);
                    // Returning here skips the reset below.
                    return;
                }
            }
            // Reached for a record from another device, for another title, or without a position.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemainingText.setVisibility(View.GONE);
            activity.binding.resumePlayLayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeProgressBar.setProgress(0);
        activity.binding.resumeProgressBar.setVisibility(View.GONE);
        activity.binding.timeRemainingText.setVisibility(View.GONE);
        activity.binding.resumePlayLayout.setVisibility(View.GONE);
    }
}
