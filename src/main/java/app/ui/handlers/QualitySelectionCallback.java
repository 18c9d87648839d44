/*
 * Receives the quality options resolved for a latest-episodes item and decides how to play it.
 * With showDialog set, it lists the quality names in a chooser whose picks go to
 * QualityChoiceListener. Otherwise it checks for a connected Cast session. With one, it casts the
 * first quality. Without one, it shows a bottom sheet of player options when the player setting is
 * 1, or else plays the first quality directly through the ad-dismiss holder. A resolver error
 * shows a short toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.Session;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ads.QualityChoiceListener;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners2.OptionsClickListener;
import app.ui.listeners2.PlayClickListener;
import app.ui.listeners2.ReportSubmitClickListener;
import app.ui.listeners2.ShareClickListener;
import cast.CastSessionProvider;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

public final class QualitySelectionCallback implements AdBuilder.ActionCallback {

    public final AdController.AdDismissHolder holder;
    public final LatestEpisodes episodes;

    public QualitySelectionCallback(AdController.AdDismissHolder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showDialog) {
        LatestEpisodes episodes = this.episodes;
        AdController.AdDismissHolder holder = this.holder;
        if (showDialog) {
            // Only the chooser path checks for a null list. The paths below read qualities.get(0),
            // so they need a list that is non-null and non-empty.
            if (qualities == null) {
                Toast.makeText(holder.controller.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }

            // Names are copied in list order, so a chooser position is also an index into
            // qualities. With three options, picking the second gives index 1.
            CharSequence[] qualityNames = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i = i + 1) {
                qualityNames[i] = qualities.get(i).quality;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(holder.controller.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.controller.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualityNames, new QualityChoiceListener(this, episodes, qualities));
            builder.show();
            return;
        }
        Session session = CastSessionProvider.getCastSession(holder.controller.context);
        // A connected Cast session takes priority over the player setting. The setting decides
        // only when there is no session or it is not connected.
        if (!(session != null && session.isConnected())) {
            if (holder.controller.settingsManager.getSettings().getPlayerSelection() == 1) {
                Dialog dialog = new Dialog(holder.controller.context);
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(dialog, params);
                // Gravity 80 anchors the sheet at the bottom, and -1 for width and height makes
                // the window match its parent.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // Each row gets its own listener, and every listener is given the dialog along
                // with the qualities and the episode.
                vlc.setOnClickListener(new PlayClickListener(this, qualities, episodes, dialog, 2));
                mxPlayer.setOnClickListener(new ShareClickListener(this, qualities, episodes, dialog, 1));
                webCast.setOnClickListener(new OptionsClickListener(this, qualities, episodes, dialog, 2));
                easyplexPlayer.setOnClickListener(new ReportSubmitClickListener(this, episodes, qualities, dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            AdController.AdDismissHolder.playEpisode(holder, episodes, qualities.get(0).url);
            return;
        }
        AdController.AdDismissHolder.castEpisode(holder, episodes, qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
