/*
 * Handles a tap on an item of a stream-quality list dialog for a media entry, where which is the
 * position of the chosen QualityOption in streams. A connected cast session gets the chosen stream
 * URL through castMedia. Otherwise the session's player mode decides between two paths: playing at
 * once through playMedia, or opening a bottom sheet whose option rows each get a listener carrying
 * the same streams and which. All work goes through the MediaOptionsOwner held by parentHolder and
 * the HistoryFragmentHolder inside it.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.DialogActionListener;
import app.hosts.models.QualityOption;

import java.util.ArrayList;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback parentHolder;
    public final CastSession castSession;
    public final ArrayList streams;
    public final Media media;
    public final int index;
    public final History history;

    public CastDialogClickListener(QualityPickerCallback parentHolder, CastSession castSession, ArrayList streams, Media media, int index, History history) {
        this.parentHolder = parentHolder;
        this.castSession = castSession;
        this.streams = streams;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickerCallback callback = parentHolder;
        HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner presenter = callback.owner;
        CastSession castSession = this.castSession;
        ArrayList streamList = streams;
        Media media = this.media;
        // The cast check comes first, so a connected session wins over any player mode; a null or
        // disconnected session falls through to the player-mode choice.
        if (castSession != null && castSession.isConnected()) {
            // streams must hold a QualityOption at position which, else this throws
            // ClassCastException or IndexOutOfBoundsException before anything is cast.
            HistoryFragment.HistoryFragmentHolder.castMedia(presenter.holder, castSession, ((QualityOption) streamList.get(which)).url, media);
        } else if (presenter.holder.fragment.session.getSettings().getPlayerMode() != 1) {
            HistoryFragment.HistoryFragmentHolder.playMedia(presenter.holder, media, index, history, ((QualityOption) streamList.get(which)).url);
        } else {
            // Player mode 1 lets the user pick a player from a bottom sheet
            Dialog dialog = new Dialog(presenter.holder.fragment.context);
            Window window = e00.e(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams valBasedOnSettings = AppHelpers.setWindowColor(window, 0);
            DialogWindowHelper.copyAttributes(dialog, valBasedOnSettings);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom
            // and sized to fill the window.
            valBasedOnSettings.gravity = 80;
            valBasedOnSettings.width = -1;
            valBasedOnSettings.height = -1;
            View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
            View easyPlexBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            // Every row gets the same streams and which, so whichever row is tapped works on the
            // stream chosen in the list dialog; index and history are passed on unchanged where a
            // row takes them.
            vlcButton.setOnClickListener(new MediaQualityClickListener(callback, streamList, which, media, index, dialog));
            mxButton.setOnClickListener(new MediaOptionClickListener2(callback, streamList, which, media, index, dialog));
            webCastButton.setOnClickListener(new DialogActionListener(which, 1, dialog, media, streamList, callback));
            easyPlexBtn.setOnClickListener(new HistoryPlayClickListener(callback, media, index, history, streamList, which, dialog));
            dialog.show();
            // The edited attributes are applied to the window once the dialog is showing, so the
            // bottom gravity and full size take effect on the displayed sheet.
            dialog.getWindow().setAttributes(valBasedOnSettings);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(valBasedOnSettings);
        }
    }
}
