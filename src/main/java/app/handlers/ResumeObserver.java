/*
 * Shows how far the signed-in user got through an item, using a Resume record from an RxJava
 * stream. When the record has progress and belongs to the current user, it fills the progress bar
 * with the percentage watched and shows text from AppUtils.formatDuration. Otherwise, and on
 * error, the progress text is hidden.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import analytics.AppUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class ResumeObserver implements Observer {

    public final HistoryFragment.HistoryFragmentHolder owner;

    public ResumeObserver(HistoryFragment.HistoryFragmentHolder owner) {
        this.owner = owner;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object value) {
        final Resume resume = (Resume) value;

        // Short-circuit order matters: the user id is null-checked before intValue(), and the
        // record's user id must match both the auth manager's user and AppUtils.getUserId.
        if (resume.getProgress() != null && owner.fragment.authManager.getUser().getId() != null && owner.fragment.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getUserId().equals(AppUtils.getUserId(owner.fragment.context))) {

            int position = resume.getProgress();
            int duration = resume.getDuration();
            // Example: progress 1800 of duration 3600 gives 50.0, set as 50; a zero duration makes
            // the quotient infinite or NaN before the int cast.
            double percentage = (position * 100.0) / duration;

            owner.resumeBinding.progressContainer.setVisibility(View.VISIBLE);
            owner.resumeBinding.progressBar.setProgress((int) percentage);

            owner.resumeBinding.progressText.setVisibility(View.VISIBLE);
            owner.resumeBinding.progressText.setText(AppUtils.formatDuration(ax_2.c(resume, resume.getDuration()), true));
        } else {
            // Only the text is hidden here; the container and bar keep whatever state they had.
            owner.resumeBinding.progressText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        owner.resumeBinding.progressText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
