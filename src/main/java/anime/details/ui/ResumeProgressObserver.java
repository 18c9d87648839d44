/*
 * LiveData observer that shows or hides an episode row's resume progress. The progress bar,
 * duration text and both containers become visible only when the Resume has an episode id and a
 * position, the id matches this episode and the device id matches the current device. In every
 * other case, including a null Resume, the bar is reset to 0 and all four views are hidden.
 */
package anime.details.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import analytics.AppUtils;
import app.media.response.Episode;

public class ResumeProgressObserver implements Observer<Resume> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView titleText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode,
                           ProgressBar progressBar, LinearLayout container,
                           TextView titleText, LinearLayout resumeContainer) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.container = container;
        this.titleText = titleText;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public void onChanged(Resume Resume) {
        if (Resume != null) {
            // The Resume stores the episode id as a string, so the Episode's id goes through
            // String.valueOf before equals. The current device id is compared with the id saved on
            // the Resume.
            if (Resume.getEpisodeId() != null && Resume.getResumePosition() != null && Resume.getEpisodeId().equals(String.valueOf(episode.getId())) && AppUtils.getDeviceId(holder.adapter.context).equals(Resume.getDeviceId())) {
                // The value is the position as a percentage of the duration; for example, 1800 of
                // 3600 gives 50.0. The int cast in setProgress truncates, so 49.9 shows as 49.
                double resumeProgress = (Resume.getResumePosition() * 100.0) / Resume.getMovieDuration();
                progressBar.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) resumeProgress);

                int duration = Resume.getMovieDuration();
                titleText.setText(AppUtils.formatDuration(ax_2.c(Resume, duration), true));
                titleText.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
            } else {
                // Resetting to 0 before hiding means no earlier value stays on the bar if it is
                // shown again.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                resumeContainer.setVisibility(View.GONE);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
