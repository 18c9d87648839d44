/*
 * Receives the result of a quality lookup for a history entry and routes the user toward playback.
 * When the flag is set, it lists every quality label in a picker whose choice
 * StreamChoiceDialogListener handles. When the flag is clear, it goes straight to the player step
 * for the first stream. That step is the bottom player sheet when player choice is 1, and in-app
 * playback through playHistory otherwise. Lookup failures show only a short toast.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.ui.streaming.MxPlayerStreamListener;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.AdRewardClickListener;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class QualitySelectionCallback implements AdBuilder.ActionCallback {
    /**
     * Gives access to the fragment holder, whose context and session settings drive both dialogs.
     */
    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest presenter;
    public final History history;
    public final int position;
    public final ServerSource source;

    public QualitySelectionCallback(HistoryFragment.HistoryFragmentHolder.PlaybackRequest request, ServerSource serverSource, History history, int i) {
        this.presenter = request;
        this.source = serverSource;
        this.history = history;
        this.position = i;
    }

    @Override // hosts.AdBuilder.ActionCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean z) {
        int i;
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = this.presenter;
        if (z) {
            // Null is checked only on the flagged path; it shows a toast and nothing else.
            if (list == null) {
                Toast.makeText(observer.holder.fragment.context, "NULL", 0).show();
                return;
            }
            // Labels follow the list order, so the tapped row maps back to the same QualityOption;
            // for example, a two-item list gives rows 0 and 1.
            CharSequence[] charSequenceArr = new CharSequence[list.size()];
            for (i = 0; i < list.size(); i++) {
                charSequenceArr[i] = list.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(observer.holder.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(observer.holder.fragment.context.getString(R.string.select_qualities));
            // Cancelable, so Back or a tap outside closes the picker without choosing.
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new StreamChoiceDialogListener(this, list, this.source, this.history, this.position));
            builder.show();
            return;
        }
        // On the unflagged path the list must hold at least one entry, because the sheet listeners
        // receive it and the direct path reads index 0.
        if (observer.holder.fragment.session.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(observer.holder.fragment.context);
            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View viewFindViewById = dialog.findViewById(R.id.vlc);
            View viewFindViewById2 = dialog.findViewById(R.id.mxPlayer);
            View viewFindViewById3 = dialog.findViewById(R.id.easyplexPlayer);
            View viewFindViewById4 = dialog.findViewById(R.id.webCast);
            // Each button receives the whole list and the sheet, leaving the choice of stream to
            // that listener.
            viewFindViewById.setOnClickListener(new SourceFirstClickListener(this, list, this.source, dialog));
            viewFindViewById2.setOnClickListener(new MxPlayerStreamListener(this, list, this.source, dialog, 2));
            viewFindViewById4.setOnClickListener(new AdRewardClickListener(this, list, this.source, dialog, 1));
            viewFindViewById3.setOnClickListener(new HistoryFirstClickListener(this, this.source, this.history, this.position, list, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button gets action code 3 through a separate dismiss listener.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // With any player choice other than 1, the first stream plays in-app with the stored
        // position.
        HistoryFragment.HistoryFragmentHolder.playHistory(observer.holder, this.source, this.history, this.position, list.get(0).url);
    }

    @Override // hosts.AdBuilder.ActionCallback
    public final void onError() {
        // Failures are reported only as a short toast; no dialog is shown.
        Toast.makeText(this.presenter.holder.fragment.context, "Error", 0).show();
    }
}
