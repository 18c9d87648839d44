/*
 * Runs when a quality row is chosen for an episode's history entry. With player choice 1, it
 * builds the bottom sheet of player buttons, each bound to the chosen row. With any other choice,
 * it plays the history entry at once with that row's URL. No cast session is consulted here, and
 * the position given to playHistory is the literal 0.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import dialogs.MxPlayerPickClickListener;
import dialogs.VlcPickClickListener;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class EpisodeQualityDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback3 callback;
    public final ArrayList streams;
    public final ServerSource source;
    public final History history;

    public EpisodeQualityDialogListener(QualitySelectionCallback3 callback, ArrayList arrayList, ServerSource serverSource, History history) {
        this.callback = callback;
        this.streams = arrayList;
        this.source = serverSource;
        this.history = history;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback3 qualityCallback = this.callback;
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = qualityCallback.owner;
        int playerChoice = observer.holder.fragment.session.getSettings().getPlayerChoice();
        ArrayList arrayList = this.streams;
        ServerSource serverSource = this.source;
        History history = this.history;
        HistoryFragment.HistoryFragmentHolder fragmentHolder = observer.holder;
        if (playerChoice == 1) {
            Dialog dialog = new Dialog(fragmentHolder.fragment.context);
            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, layoutParams);
            // Docks the sheet at the bottom and stretches it to the full window, as the cast
            // variant does.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View viewFindViewById = dialog.findViewById(R.id.vlc);
            View viewFindViewById2 = dialog.findViewById(R.id.mxPlayer);
            View viewFindViewById3 = dialog.findViewById(R.id.easyplexPlayer);
            View viewFindViewById4 = dialog.findViewById(R.id.webCast);
            // The VLC and MX Player listeners receive the row index and a mode value of 1 together
            // with the sheet, source, list and callback.
            viewFindViewById.setOnClickListener(new VlcPickClickListener(i, 1, dialog, serverSource, arrayList, qualityCallback));
            viewFindViewById2.setOnClickListener(new MxPlayerPickClickListener(i, 1, dialog, serverSource, arrayList, qualityCallback));
            viewFindViewById4.setOnClickListener(new StreamSelectClickListener(qualityCallback, arrayList, i, serverSource, dialog));
            viewFindViewById3.setOnClickListener(new SelectionClickListener(qualityCallback, serverSource, history, arrayList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // Close uses action code 2; DismissDialogClickListener dismisses the dialog for any
            // code.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Position 0 is passed here, unlike the cast variant, which forwards its stored
            // position.
            HistoryFragment.HistoryFragmentHolder.playHistory(fragmentHolder, serverSource, history, 0, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
