/*
 * Handles a tap on a quality list item for a history entry backed by a server source, where which
 * indexes the chosen QualityOption in streams. The player mode from the fragment session decides
 * the path. Any mode other than 1 plays right away through playHistory with the chosen URL. Mode 1
 * builds a bottom-sheet dialog whose option rows all receive the same streams, which and server
 * source, so the choice made in the list carries into whichever row is tapped.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.EpisodeActionListener;
import app.ui.listeners2.EpisodeOptionClickListener;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

import java.util.ArrayList;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback parentHolder;
    public final ArrayList streams;
    public final ServerSource sourceGroup;
    public final History history;
    public final int index;

    public StreamChoiceDialogListener(QualitySelectionCallback parentHolder, ArrayList streams, ServerSource sourceGroup, History history, int index) {
        this.parentHolder = parentHolder;
        this.streams = streams;
        this.sourceGroup = sourceGroup;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectionCallback callback = parentHolder;
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest presenter = callback.presenter;
        // The mode is read on each tap, so a settings change takes effect on the next selection.
        int playerMode = presenter.holder.fragment.session.getSettings().getPlayerMode();
        ArrayList streamList = streams;
        ServerSource server = sourceGroup;
        History historyItem = history;
        int index = this.index;
        HistoryFragment.HistoryFragmentHolder fragmentHolder = presenter.holder;
        if (playerMode != 1) {
            // streams must hold a QualityOption at which; index and historyItem are passed through
            // unchanged.
            HistoryFragment.HistoryFragmentHolder.playHistory(fragmentHolder, server, historyItem, index, ((QualityOption) streamList.get(which)).url);
        } else {
            // Player mode 1 lets the user pick a player from a bottom sheet
            Dialog dialog = new Dialog(fragmentHolder.fragment.context);
            Window window = e00.e(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams valBasedOnSettings = AppHelpers.setWindowColor(window, 0);
            DialogWindowHelper.copyAttributes(dialog, valBasedOnSettings);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, pinning the sheet to the bottom at full
            // size.
            valBasedOnSettings.gravity = 80;
            valBasedOnSettings.width = -1;
            valBasedOnSettings.height = -1;
            View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
            View easyPlexBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            vlcButton.setOnClickListener(new QualityOptionClickListener(callback, streamList, which, server, dialog));
            mxButton.setOnClickListener(new EpisodeOptionClickListener(which, 1, dialog, server, streamList, callback));
            webCastButton.setOnClickListener(new EpisodeActionListener(which, 1, dialog, server, streamList, callback));
            // Only this last row also gets historyItem and index, which the other rows do not
            // receive.
            easyPlexBtn.setOnClickListener(new StreamChoiceClickListener(callback, server, historyItem, index, streamList, which, dialog));
            dialog.show();
            // The edited layout attributes are applied to the window once the dialog is showing.
            dialog.getWindow().setAttributes(valBasedOnSettings);
            // The close button dismisses the sheet through DialogDismissClickListener in mode 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(valBasedOnSettings);
        }
    }
}
