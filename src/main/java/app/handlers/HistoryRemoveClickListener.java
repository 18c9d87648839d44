package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import requests.RequestBuilder;
import schedulers.IoScheduler;

/**
 * Removes a history entry off the main thread, then closes its dialog.
 */
public final class HistoryRemoveClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final AdWatchTimer.PlaybackActions actions;

    public HistoryRemoveClickListener(Dialog dialog, History history, AdWatchTimer.PlaybackActions playbackActions) {
        this.actions = playbackActions;
        this.history = history;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        AdWatchTimer.PlaybackActions playbackActions = this.actions;
        // The removal runs on the IO scheduler. The dialog is dismissed at once, without waiting
        // for the removal to finish or succeed.
        playbackActions.outer.scheduler.schedule(new RequestBuilder(new HistoryRemoveTask(playbackActions, this.history)).runOn(IoScheduler.scheduler).start());
        dialog = this.dialog;
        dialog.dismiss();
    }
}
