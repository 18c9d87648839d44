/*
 * Displays resume progress for a title from a Resume emitted by an Rx stream. The item is used
 * only when it is non-null, has a position, belongs to the signed-in user and was saved on this
 * device. The percentage then drives the progress bar and a formatted time drives the text. In
 * every other case, and on error, the text is hidden. Completion and subscription do nothing.
 */
package app.handlers;

import android.annotation.SuppressLint;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import databinding.FacebookRewardListener;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import analytics.AppUtils;

public final class ResumeProgressObserver implements Observer {
    public final HistoryFragment.HistoryFragmentHolder holder;

    public ResumeProgressObserver(HistoryFragment.HistoryFragmentHolder historyFragmentHolder) {
        this.holder = historyFragmentHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th2) {
        // 8 is View.GONE, so an error removes just the text from the layout.
        this.holder.resumeBinding.progressText.setVisibility(8);
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        // Progress is shown only for the same user on this device
        if (resume != null && resume.getPosition() != null && historyFragmentHolder.fragment.authManager.getUser().getId() != null && historyFragmentHolder.fragment.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(historyFragmentHolder.fragment.context))) {
            // For example, position 600 and duration 2400 give 25.0, and the int cast shows 25. A
            // null duration throws, and a zero duration gives Infinity or NaN instead of an
            // exception.
            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            FacebookRewardListener binding = historyFragmentHolder.resumeBinding;
            // 0 is View.VISIBLE for the container and the text.
            binding.progressContainer.setVisibility(0);
            binding.progressBar.setProgress((int) progress);
            binding.progressText.setVisibility(0);
            binding.progressText.setText(AppUtils.formatDuration(ax_2.c(resume, resume.getDuration().intValue()), true));
            return;
        }
        // Any failed check hides the text but leaves the container and bar as they were.
        historyFragmentHolder.resumeBinding.progressText.setVisibility(8);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
