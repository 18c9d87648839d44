/*
 * Handles a tap in the quality list for a history entry's title. The picked URL goes to the
 * connected Cast device's queue menu. Otherwise, when the player type setting is 1, it goes to a
 * bottom sheet of players. In any other case it plays straight in the in-app player. The listener
 * holds the full quality list, and the tapped index picks the URL on each path.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.hosts.models.QualityOption;

/**
 * The quality picked for a history entry's only link: to the connected Cast device, to the player chooser (player
 * type 1), or to the player.
 */
public final class CastPickerClickListener implements DialogInterface.OnClickListener {
    public final SourceListCallback callback;
    public final CastSession castSession;
    public final ArrayList<QualityOption> qualities;
    public final Media media;
    public final History history;

    public CastPickerClickListener(SourceListCallback callback, CastSession castSession, ArrayList<QualityOption> qualities, Media media, History history) {
        this.callback = callback;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        HistoryFragment.HistoryFragmentHolder holder = callback.owner.holder;
        // The Cast check comes first, so a connected device takes the stream even when the player
        // chooser is enabled.
        if (castSession != null && castSession.isConnected()) {
            HistoryFragment.HistoryFragmentHolder.castMedia(holder, castSession, qualities.get(which).url, media);
        } else if (holder.fragment.session.getSettings().getPlayerType() == 1) {
            Dialog dialog = new Dialog(holder.fragment.context);
            // The sheet uses the dialog_bottom_stream layout. Its window attributes are copied so
            // the position and size set below can be applied after show.
            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, the same values playerSheet uses.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            dialog.findViewById(R.id.vlc).setOnClickListener(new MediaActionClickListener2(callback, qualities, which, media, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MediaOpenClickListener(callback, qualities, which, media, dialog));
            // The web-cast button gets only the picked quality, as a one-item copy from which to
            // which+1. The other buttons get the full list plus the index.
            dialog.findViewById(R.id.webCast).setOnClickListener(new StreamLinkClickListener(callback, new ArrayList<>(qualities.subList(which, which + 1)), media, dialog, 1));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayWithIndexClickListener(callback, media, history, qualities, which, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
            // The attributes are applied after show, once the dialog's window is on screen.
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Index 0 is the title's first video link, whose server, HLS and DRM data go with the
            // picked URL.
            HistoryFragment.HistoryFragmentHolder.playMedia(holder, media, 0, history, qualities.get(which).url);
        }
    }
}
