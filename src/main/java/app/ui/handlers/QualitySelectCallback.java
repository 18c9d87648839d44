/*
 * Receives the quality options extracted for a latest-episode entry and decides how to play them.
 * With openPlayerLibrary set, it lists each option's quality label in a dialog, and a
 * CastDialogClickListener handles the pick. Otherwise, the first option's URL is cast when a
 * session is connected. If no session is connected, a settings value chooses between a bottom
 * sheet of player choices and direct playback of that URL through the owning binder. An extraction
 * error shows a short toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import cast.CastSessionProvider;
import app.listeners.ExternalPlayerClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.OptionsClickListener;
import app.ui.listeners2.ReportSubmitClickListener;
import app.settings.listeners.ClearCacheClickListener;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

public final class QualitySelectCallback implements AdBuilder.ActionCallback {
    public final CastQueueHost.EpisodeAdapterBinder owner;
    public final LatestEpisodes episodes;

    public QualitySelectCallback(CastQueueHost.EpisodeAdapterBinder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean openPlayerLibrary) {
        if (openPlayerLibrary) {
            if (qualityOptions != null) {
                // Labels are built in list order, so the position of the tapped item maps back to
                // the QualityOption at that position.
                CharSequence[] qualityName = new CharSequence[qualityOptions.size()];
                
                for (int i = 0; i < qualityOptions.size(); i++) {
                    qualityName[i] = qualityOptions.get(i).quality;
                }
                
                AlertDialog.Builder adb = new AlertDialog.Builder(owner.host.context, R.style.MyAlertDialogTheme);
                adb.setTitle(owner.host.context.getString(R.string.select_qualities));
                adb.setCancelable(true);
                
                adb.setItems(qualityName, new CastDialogClickListener(this, episodes, qualityOptions));
                adb.show();
            } else {
                // A null list shows a literal "NULL" toast. An empty list instead opens a dialog
                // that has no items.
                Toast.makeText(owner.host.context, "NULL", 0).show();
            }
        } else {
            // Every path in this branch calls get(0) or hands over the whole list, so it needs at
            // least one option.
            CastSession castSession = CastSessionProvider.getCastSession(owner.host.context);
            if (castSession != null && castSession.isConnected()) {
                CastQueueHost.EpisodeAdapterBinder.castStream(owner, episodes, castSession, qualityOptions.get(0).url);
            } else {
                // A showPlayerOptions value of 1 opens the player chooser; any other value plays
                // the first option at once.
                if (owner.host.settingsRepository.getSettings().getShowPlayerOptions() == 1) {
                    Dialog dialog = new Dialog(owner.host.context);
                    WindowManager.LayoutParams wlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowHelper.copyAttributes(dialog, wlp);
                    // Bottom gravity with full width and height makes the sheet cover the window.
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    View closeDialog = dialog.findViewById(R.id.bt_close);

                    // Each player row gets its own listener holding this callback, the same
                    // options, the episode and the dialog, so every choice acts on one shared set
                    // of sources.
                    vlcPlayer.setOnClickListener(new OptionsClickListener(this, qualityOptions, episodes, dialog, 3));
                    mxPlayer.setOnClickListener(new ReportSubmitClickListener(this, qualityOptions, episodes, dialog, 2));
                    webCast.setOnClickListener(new ActionClickListener(this, qualityOptions, episodes, dialog, 1));
                    easyplexPlayer.setOnClickListener(new ExternalPlayerClickListener(this, episodes, qualityOptions, dialog, 2));

                    dialog.show();
                    // Attributes are applied after show, so the sizing takes effect on the window
                    // that is actually displayed.
                    dialog.getWindow().setAttributes(wlp);

                    closeDialog.setOnClickListener(new ClearCacheClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                } else {
                    // Position 0 is passed as the index, matching the first option whose URL is
                    // played.
                    owner.playStream(0, episodes, qualityOptions.get(0).url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A failed extraction only informs the user; nothing is retried.
        Toast.makeText(owner.host.context, "Error", 0).show();
    }
}
