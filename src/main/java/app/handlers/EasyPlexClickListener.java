/*
 * Receives the qualities that a history entry's episode link resolves to. Several are shown in a
 * cancelable list handled by CastQualityClickListener. A single quality is routed like a pick in
 * CastPickerClickListener. It goes to the Cast device's queue menu when a device is connected.
 * Otherwise, with the player choice setting at 1, it goes to the bottom player sheet. In any other
 * case it plays in the in-app player at this listener's position. The source, history entry and
 * position are carried along on every path.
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
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;
import cast.CastSessionProvider;

/**
 * Receives the qualities of a history entry's episode link (picked from its servers while a Cast device may take
 * the stream): several are offered to choose from, else the first goes to the Cast device, the player chooser or
 * the player.
 */
public final class EasyPlexClickListener implements AdBuilder.ActionCallback {
    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest owner;
    public final ServerSource source;
    public final History history;
    /**
     * Handed to the in-app player as its position argument; CastPlaybackRequest creates this
     * listener with 0.
     */
    public final int position;

    public EasyPlexClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest owner, ServerSource source, History history, int position) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        HistoryFragment fragment = owner.holder.fragment;
        // When multiple is false, only the first quality is read, so at least one must be present.
        if (multiple) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities).setCancelable(true)
                    .setItems(labels, new CastQualityClickListener(this, source, qualities, history, position)).show();
            return;
        }
        // The Cast session is read fresh when the qualities arrive, rather than taken from the
        // request.
        CastSession castSession = CastSessionProvider.getCastSession(fragment.context);
        if (castSession != null && castSession.isConnected()) {
            HistoryFragment.startCast(fragment, source, qualities.get(0).url, castSession, history);
        } else if (fragment.session.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(fragment.context);
            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            // Every player button gets index 0, the single quality. The app-player button also
            // gets the entry and position that playHistory needs.
            dialog.findViewById(R.id.vlc).setOnClickListener(new SourceWebClickListener(this, qualities, 0, source, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new SourceClickListener(this, qualities, 0, source, dialog));
            dialog.findViewById(R.id.webCast).setOnClickListener(new StreamOptionClickListener(this, qualities, 0, source, dialog));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new HistoryQualityClickListener(this, source, history, position, qualities, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            HistoryFragment.HistoryFragmentHolder.playHistory(owner.holder, source, history, position, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A resolver failure here shows a plain toast, where the other callbacks show the error
        // dialog.
        Toast.makeText(owner.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
