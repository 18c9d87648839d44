/*
 * Shows how far the current user got in a title, given a Resume emitted by an Rx stream. The
 * progress container, bar and text appear only when the resume has a position, the signed-in
 * user's id equals its user id, and its device id equals this device's. Otherwise, and on error,
 * the text is hidden. Completion and subscription are ignored.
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

public final class ResumeProgressNullSafeObserver implements Observer {
    public final HistoryFragment.HistoryFragmentHolder holder;

    public ResumeProgressNullSafeObserver(HistoryFragment.HistoryFragmentHolder historyFragmentHolder) {
        this.holder = historyFragmentHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th2) {
        // 8 is View.GONE; an error hides only the text.
        this.holder.resumeBinding.progressText.setVisibility(8);
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        Integer position = resume.getPosition();
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        // The user id is null-checked before intValue(). resume itself is not checked, so a null
        // item throws NullPointerException at getPosition().
        if (position != null && historyFragmentHolder.fragment.authManager.getUser().getId() != null && historyFragmentHolder.fragment.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(historyFragmentHolder.fragment.context))) {
            // Position times 100 over duration: position 1800 of duration 3600 gives 50.0, which
            // the bar gets as 50. A duration of 0 yields Infinity or NaN instead of an exception,
            // and a null duration throws.
            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            FacebookRewardListener binding = historyFragmentHolder.resumeBinding;
            // 0 is View.VISIBLE.
            binding.progressContainer.setVisibility(0);
            binding.progressBar.setProgress((int) progress);
            binding.progressText.setVisibility(0);
            binding.progressText.setText(AppUtils.formatDuration(ax_2.c(resume, resume.getDuration().intValue()), true));
            return;
        }
        // Only the text is hidden; the container and bar keep whatever state they had.
        historyFragmentHolder.resumeBinding.progressText.setVisibility(8);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
