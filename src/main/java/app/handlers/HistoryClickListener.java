/*
 * The in-app player button of the history quality chooser. It replays the entry's episode with the
 * chosen quality's URL, then hides the sheet.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

/** Replays the history entry's episode in the app's player with the quality picked, then hides the chooser. */
public final class HistoryClickListener implements View.OnClickListener {
    public final EasyPlexClickListener callback;
    public final ServerSource source;
    public final History history;
    public final int position;
    /**
     * A raw list, so the element is cast to QualityOption when read; an element of any other type
     * throws at the click.
     */
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Dialog dialog;

    public HistoryClickListener(EasyPlexClickListener callback, ServerSource source, History history, int position, ArrayList qualities, int qualityIndex, Dialog dialog) {
        this.callback = callback;
        this.source = source;
        this.history = history;
        this.position = position;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HistoryFragment.HistoryFragmentHolder.playHistory(callback.owner.holder, source, history, position, ((QualityOption) qualities.get(qualityIndex)).url);
        // Runs after the player intent is sent. hide leaves the dialog object alive instead of
        // dismissing it.
        dialog.hide();
    }
}
