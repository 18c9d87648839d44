/*
 * On click, runs a HistorySaveTask for the stored History entry as a Completable on the I/O
 * scheduler, then closes the dialog without waiting for the task.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import schedulers.IoScheduler;

public final class HistoryRemoveClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final HistoryFragment.HistoryFragmentHolder actions;

    public HistoryRemoveClickListener(Dialog dialog, History history, HistoryFragment.HistoryFragmentHolder playbackActions) {
        this.actions = playbackActions;
        this.history = history;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        HistoryFragment.HistoryFragmentHolder playbackActions = this.actions;
        // The subscription is added to the fragment's disposables so it is tied to the fragment.
        // Completion and errors both go to empty handlers, so the user sees nothing either way.
        playbackActions.fragment.disposables.add(new CompletableFromAction(new HistorySaveTask(playbackActions, this.history)).subscribeOn(IoScheduler.scheduler).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        dialog = this.dialog;
        dialog.dismiss();
    }
}
