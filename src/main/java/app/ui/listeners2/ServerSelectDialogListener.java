/*
 * Handles a tap in the quality picker that QualitySelectCallback shows, where which indexes the
 * QualityOption list. If a cast session is connected, the picked link goes to the helper's
 * castStream. Otherwise player type 1 in settings opens a sheet of player choices, and any other
 * value plays the link directly with SerieDetailsActivity.openStream.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class ServerSelectDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final ServerSource series;
    public final ArrayList list;
    public final History history;
    public final Media media;

    public ServerSelectDialogListener(
            QualitySelectCallback owner, ServerSource series, ArrayList list,
            History history, Media media) {
        this.owner = owner;
        this.series = series;
        this.list = list;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectCallback traktSerieStreamHandler = owner;
        SerieDetailsHelper helper = traktSerieStreamHandler.host;

        Session session = helper.activity.castSession;

        // Casting takes priority over the player setting; a null or disconnected session falls
        // through to local playback.
        if (session != null && session.isConnected()) {
            helper.castStream(series, ((QualityOption) list.get(which)).url);
        } else {
            SerieDetailsActivity activity = helper.activity;
            if (activity.settingsManager.getSettings().getPlayerType() == 1) {
                Dialog cmDialog = new Dialog(activity);

                // setCancelable(false) keeps back presses and outside taps from closing the sheet,
                // and bt_close gets its own dismiss listener below.
                cmDialog.requestWindowFeature(1);
                cmDialog.setContentView(R.layout.dialog_bottom_stream);
                cmDialog.setCancelable(false);

                WindowManager.LayoutParams params = AppHelpers.setWindowColor(cmDialog.getWindow(), 0);
                DialogWindowHelper.copyAttributes(cmDialog, params);

                params.gravity = 80;
                params.width = -1;
                params.height = -1;

                LinearLayout vlc = cmDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = cmDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = cmDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = cmDialog.findViewById(R.id.webCast);

                // Every player row gets the same which, list and dialog, but only webCast and
                // easyplexPlayer also receive the series. webCast uses
                // EpisodeServerClickListener's mode 0 constructor, which opens the link for the
                // series' first episode.
                webCast.setOnClickListener(new EpisodeServerClickListener(traktSerieStreamHandler, series, list, which, cmDialog));
                vlc.setOnClickListener(new ExternalPlayerListener(which, 0, cmDialog, history, list, traktSerieStreamHandler));
                mxPlayer.setOnClickListener(new ExternalPlayerListenerAlt(which, 0, cmDialog, history, list, traktSerieStreamHandler));
                easyplexPlayer.setOnClickListener(new EpisodeSelectClickListener
                        (traktSerieStreamHandler, list, which, history, series, media, cmDialog));

                cmDialog.show();
                cmDialog.getWindow().setAttributes(params);
                cmDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(cmDialog, 1));
                cmDialog.show();
                cmDialog.getWindow().setAttributes(params);
            } else {
                // Direct play passes the picked URL with the history, series and media, the same
                // call QualitySelectCallback makes for a single link.
                SerieDetailsActivity.openStream(activity, ((QualityOption) list.get(which)).url, history, series, media);
            }
        }
    }
}
