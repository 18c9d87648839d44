/*
 * Before each draw it posts the listener's pending runnable on the shared handler after 100 ms,
 * setting the listener's scheduled flag first so later draws post nothing while it stays set.
 */
package view;

import android.view.ViewTreeObserver;

public final class PreDrawScheduler implements ViewTreeObserver.OnPreDrawListener {
    public final SubtitleSelectListener listener;

    public PreDrawScheduler(SubtitleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onPreDraw() {
        SubtitleSelectListener subtitleMenuFragment = this.listener;
        if (!subtitleMenuFragment.scheduled) {
            subtitleMenuFragment.scheduled = true;
            MainLooper.handler.postDelayed(subtitleMenuFragment.pendingRunnable, 100L);
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}
