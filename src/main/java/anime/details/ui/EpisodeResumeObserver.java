/*
 * Shows or hides one episode row's resume progress bar and remaining-time label from a Resume
 * record. Progress is shown only when the record names this episode's id, has a position and was
 * saved on this device. Any other record, or null, resets the bar to 0 and hides both views.
 */
package anime.details.ui;

import androidx.lifecycle.Observer;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import analytics.AppUtils;
import app.media.response.Episode;
import bindings.ServerItemBinding;

public final class EpisodeResumeObserver implements Observer<Resume> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public EpisodeResumeObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Resume resume) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        Episode episode = this.episode;
        ServerItemBinding responseBinding = holder.binding;
        if (resume != null) {
            // The tmdb field is a string, so the episode's numeric id is converted with
            // String.valueOf before comparing.
            if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(String.valueOf(episode.getId())) && AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                // Percent watched: position 1800 of duration 3600 gives 50.0, drawn as 50. A null
                // duration throws on unboxing; a zero duration gives NaN or infinity, which cast
                // to 0 or Integer.MAX_VALUE.
                double progress = (resume.getResumePosition().intValue() * 100.0) / resume.getMovieDuration();

                responseBinding.resumeProgressBar.setVisibility(android.view.View.VISIBLE);
                responseBinding.resumeProgressBar.setProgress((int) progress);

                long timeRemaining = ax_2.c(resume, resume.getMovieDuration());
                String readableTime = AppUtils.formatDuration(timeRemaining, true);
                responseBinding.timeRemainingText.setText(readableTime);
                responseBinding.timeRemainingText.setVisibility(android.view.View.VISIBLE);
            } else {
                responseBinding.resumeProgressBar.setProgress(0);
                responseBinding.resumeProgressBar.setVisibility(android.view.View.GONE);
                responseBinding.timeRemainingText.setVisibility(android.view.View.GONE);
            }
        } else {
            responseBinding.resumeProgressBar.setProgress(0);
            responseBinding.resumeProgressBar.setVisibility(android.view.View.GONE);
            responseBinding.timeRemainingText.setVisibility(android.view.View.GONE);
        }
    }
}
