/*
 * A LiveData observer that shows or hides the resume progress of one episode row. When a Resume
 * arrives for this episode and the current profile, it shows the progress container, fills the bar
 * with the watched percentage and shows the formatted time text. Otherwise it resets the bar to
 * zero and hides the bar, time label and both layouts passed in at construction.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import databinding.ResumeItemBinding;
import app.media.response.Episode;
import analytics.AppUtils;

public final class ResumeProgressObserver2 implements Observer {
    public final DetailsFragment.SourceSelector holder;
    public final Episode media;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView label;
    public final LinearLayout layout;

    public ResumeProgressObserver2(
            DetailsFragment.SourceSelector holder, Episode media, ProgressBar progressBar,
            LinearLayout container, TextView label, LinearLayout layout) {
        this.holder = holder;
        this.media = media;
        this.progressBar = progressBar;
        this.container = container;
        this.label = label;
        this.layout = layout;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        ResumeItemBinding resumeItemEpisodeBinding = holder.binding;
        ProgressBar progressBar = this.progressBar;
        LinearLayout layoutProgress = this.container;
        TextView tvTime = this.label;
        LinearLayout layoutPlayer = this.layout;
        if (resume != null) {
            // The episode's numeric id is compared as text, so id 42 matches a media id of "42"
            // only. A null media id or progress skips straight to the hiding branch.
            if (resume.getMediaId() != null && resume.getProgress() != null &&
                    resume.getMediaId().equals(String.valueOf(this.media.getId())) &&
                    AppUtils.getProfileId(holder.fragment.context).equals(resume.getProfileId())) {

                resumeItemEpisodeBinding.progressContainer.setVisibility(View.VISIBLE);
                // Gives the percentage of the duration watched. For example, progress 300 of
                // duration 1200 gives 25.0, which the int cast below truncates. Because the math
                // is in double, a zero duration gives infinity or NaN rather than throwing.
                double progress = (resume.getProgress() * 100.0) / resume.getDuration();

                progressBar.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                int durationLeft = ax_2.c(resume, resume.getDuration());
                String formattedDuration = AppUtils.formatDuration(durationLeft, true);
                tvTime.setText(formattedDuration);
                tvTime.setVisibility(View.VISIBLE);
                layoutPlayer.setVisibility(View.VISIBLE);

            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                layoutProgress.setVisibility(View.GONE);
                layoutPlayer.setVisibility(View.GONE);
            }
        } else {
            resumeItemEpisodeBinding.progressContainer.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            layoutProgress.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            layoutPlayer.setVisibility(View.GONE);
        }
    }
}
