/*
 * Handles a tap in a quality list for an Episode. If a cast session is connected at click time,
 * the chosen QualityOption URL is cast through the selector. Otherwise the stream-mode setting
 * decides between a full-screen bottom player-picker dialog and starting the stream directly. In
 * the picker, the four player rows each get their own listener carrying the same which, episode,
 * sources and callback, so the chosen quality travels into whichever player is picked.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {

    public final QualityResultCallback owner;
    public final Episode item;
    /**
     * List of QualityOption entries; the dialog's which is used directly as an index into it.
     */
    public final ArrayList sources;
    /**
     * Separate from which: it is passed on to startStream and to the EasyPlex row's listener, not
     * used to pick a quality.
     */
    public final int index;

    public CastDialogClickListener(QualityResultCallback owner, Episode item, ArrayList sources, int index) {
        this.owner = owner;
        this.item = item;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        QualityResultCallback callback = this.owner;
        // Fetched at click time rather than stored, so a session connected after the dialog opened
        // is still used.
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        Episode item = this.item;
        ArrayList sources = this.sources;
        DetailsFragment.SourceSelector selector = callback.holder;
        if (castSession != null && castSession.isConnected()) {
            selector.startCast(item, castSession, ((QualityOption) sources.get(which)).url);
        } else {
            int streamMode = selector.owner.session.getSettings().getStreamMode();
            int selectedIndex = this.index;
            // Only stream mode 1 shows the player picker; any other value starts the stream
            // straight away.
            if (streamMode == 1) {
                Dialog dialog2 = new Dialog(selector.owner.context);
                android.view.Window window = e00.e(dialog2, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(window, 0);
                DialogWindowHelper.copyAttributes(dialog2, params);
                // Player picker fills the screen and sits at the bottom
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = dialog2.findViewById(R.id.vlc);
                LinearLayout linearLayout1 = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout2 = dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout3 = dialog2.findViewById(R.id.webCast);
                // Each row listener receives which, so the quality picked in the first dialog is
                // the one the chosen player opens.
                linearLayout.setOnClickListener(new StreamChoiceHolder(which, 0, dialog2, item, sources, callback));
                linearLayout1.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(which, 1, dialog2, item, sources, callback));
                linearLayout3.setOnClickListener(new ItemPlayClickListener(which, dialog2, item, callback, sources));
                linearLayout2.setOnClickListener(new anime.details.ui.CastEasyPlexClickListener(callback, item, selectedIndex, sources, which, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                // Action 0 on DismissClickListener only dismisses this picker.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);

            } else {
                String url = ((QualityOption) sources.get(which)).url;
                // Pairs the episode's first video entry with the chosen quality URL; an episode
                // with an empty video list throws IndexOutOfBoundsException here.
                selector.startStream(selectedIndex, item, (StreamLink) item.getVideos().get(0), url);
            }
        }
    }
}
