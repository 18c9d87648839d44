/*
 * Runs when a quality row is picked for a history entry and chooses where that stream plays. It
 * first looks up the current cast session. If a connected session exists, the picked stream's URL
 * is sent to the cast device. Otherwise the user's player setting decides between a bottom sheet
 * of player buttons and immediate in-app playback. The tapped row index selects the QualityOption
 * and is also handed to every button listener in the sheet.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import cast.CastSessionProvider;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexClickListener holder;
    public final History history;
    /**
     * Passed on unchanged to playHistory and to the in-app player button, next to the row index.
     */
    public final int position;
    public final ServerSource source;
    /**
     * QualityOption entries in the same order as the dialog rows, so the click index is used
     * directly as a list index.
     */
    public final ArrayList streams;

    public CastQualityClickListener(EasyPlexClickListener callback, ServerSource serverSource, ArrayList arrayList, History history, int i) {
        this.holder = callback;
        this.source = serverSource;
        this.streams = arrayList;
        this.history = history;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EasyPlexClickListener callback = this.holder;
        HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest observer = callback.owner;
        CastSession castSession = CastSessionProvider.getCastSession(observer.holder.fragment.context);
        ServerSource serverSource = this.source;
        ArrayList arrayList = this.streams;
        History history = this.history;
        HistoryFragment.HistoryFragmentHolder fragmentHolder = observer.holder;
        // A null session and a disconnected one are handled alike: both fall back to playing on
        // this device.
        if (castSession == null || !castSession.isConnected()) {
            // Player choice 1 shows the player sheet; every other value plays in-app at once with
            // the picked URL.
            if (fragmentHolder.fragment.session.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(fragmentHolder.fragment.context);
                WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window width and height.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                View viewFindViewById = dialog.findViewById(R.id.vlc);
                View viewFindViewById2 = dialog.findViewById(R.id.mxPlayer);
                View viewFindViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                View viewFindViewById4 = dialog.findViewById(R.id.webCast);
                // Each player button gets the same stream list, row index, source and dialog, so
                // whichever is tapped acts on the quality picked earlier and can close the sheet.
                viewFindViewById.setOnClickListener(new SourceWebClickListener(callback, arrayList, i, serverSource, dialog));
                viewFindViewById2.setOnClickListener(new SourceClickListener(callback, arrayList, i, serverSource, dialog));
                viewFindViewById4.setOnClickListener(new StreamOptionClickListener(callback, arrayList, i, serverSource, dialog));
                viewFindViewById3.setOnClickListener(new HistoryClickListener(callback, serverSource, history, this.position, arrayList, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button uses action code 0, which just dismisses the sheet.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            HistoryFragment.HistoryFragmentHolder.playHistory(fragmentHolder, serverSource, history, this.position, ((QualityOption) arrayList.get(i)).url);
            return;
        }
        // The connected-session path sends the picked URL to the cast device together with the
        // source and history entry.
        HistoryFragment.startCast(fragmentHolder.fragment, serverSource, ((QualityOption) arrayList.get(i)).url, castSession, history);
    }
}
