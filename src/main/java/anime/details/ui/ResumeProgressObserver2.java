/*
 * Shows an episode row's watch progress from each Resume it receives. A Resume matching both the
 * episode and the current user fills the progress bar and text. Any other value resets and hides
 * both, so a later non-matching emission clears what an earlier one showed. Subscription, error
 * and completion signals are ignored.
 */
package anime.details.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import analytics.AppUtils;
import app.media.response.Episode;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements Observer {

    public final EpisodeAdapter.EpisodeViewHolder adapter;
    public final Episode serverGroup;

    public ResumeProgressObserver2(EpisodeAdapter.EpisodeViewHolder adapter, Episode serverGroup) {
        this.adapter = adapter;
        this.serverGroup = serverGroup;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        // Each emission must be a Resume, or the cast throws. Episode ids are compared as strings,
        // so the episode's numeric id is converted with String.valueOf first.
        Resume resume = (Resume) o;
        // Progress is shown only for this episode and the current user
        if (resume.getEpisodeId() != null && resume.getProgress() != null &&
                resume.getEpisodeId().equals(String.valueOf(serverGroup.getId()))
                && AppUtils.getUserId(adapter.episodeAdapter.context).equals(resume.getUserId())) {
            // Gives the percent watched: for example, progress 300 of duration 1200 gives 25.0,
            // which is set as 25. The int cast truncates, so 33.9 becomes 33.
            final double percentage = ((double) resume.getProgress() * 100) / (double) resume.getDuration();
            adapter.binding.progressBar.setVisibility(View.VISIBLE);
            adapter.binding.progressBar.setProgress((int) percentage);
            adapter.binding.progressText.setVisibility(View.VISIBLE);
            adapter.binding.progressText.setText(AppUtils.formatDuration(
                    ax_2.c(resume, resume.getDuration()), true));

        }else {
            adapter.binding.progressBar.setProgress(0);
            adapter.binding.progressBar.setVisibility(View.GONE);
            adapter.binding.progressText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
