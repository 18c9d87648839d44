/*
 * Runnable that shows or hides the embed activity's progress bar according to the flag fixed at
 * construction.
 */
package app.player.listeners;

import android.view.View;

import com.cynotia.ui.player.activities.EmbedActivity;

public final class EmbedVisibilityRunnable implements Runnable {

    public final EmbedActivity activity;
    public final boolean visible;

    public EmbedVisibilityRunnable(EmbedActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        View progressBar = activity.binding.progressBar;
        // true maps to VISIBLE and false to GONE, and a null bar is left alone.
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
