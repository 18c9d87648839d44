/*
 * Handles a pick in an episode's quality list, where index i selects the QualityOption to play.
 * When the external player chooser setting is 1, it opens a full-screen bottom dialog of player
 * rows. Each row is handed the index, the episode, the option list and the callback, so the chosen
 * row can play that entry. Otherwise the entry's URL is played at once through
 * CastHolder.playStream. The controller reached through parent.owner supplies the settings and the
 * context.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.ChoiceClickListener;
import app.ui.listeners2.DialogActionListener;
import app.ui.listeners2.DismissClickListener2;
import app.ui.listeners2.SourceClickListener;
import app.hosts.models.QualityOption;

public final class QualityOptionClickListener implements DialogInterface.OnClickListener {

    public final ArrayList sources;
    public final LatestEpisodes episode;
    public final QualitySelectionCallback2 parent;

    public QualityOptionClickListener( QualitySelectionCallback2 parent,  ArrayList sources, LatestEpisodes episode) {
        this.parent = parent;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        CastController.CastHolder var = this.parent.owner;
        CastController controller = var.controller;

        if (controller.appSession.getSettings().getExternalPlayerChooser() == 1) {
            Dialog dialog = new Dialog(controller.context);
            WindowManager.LayoutParams wmlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, wmlp);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the window
            // from the bottom.
            wmlp.gravity = 80;
            wmlp.width = -1;
            wmlp.height = -1;
            // The four rows are cast to LinearLayout below, so dialog_bottom_stream must use that
            // type for each of these ids.
            View vlc = dialog.findViewById(R.id.vlc);
            View mxPlayer = dialog.findViewById(R.id.mxPlayer);
            View easyplex = dialog.findViewById(R.id.easyplexPlayer);
            View webCast = dialog.findViewById(R.id.webCast);

            ((LinearLayout) vlc).setOnClickListener(new ChoiceClickListener(i, dialog, this.episode, this.sources, this.parent));
            ((LinearLayout) mxPlayer).setOnClickListener(new SourceClickListener(i, dialog, this.episode, this.sources, this.parent));
            ((LinearLayout) webCast).setOnClickListener(new DialogActionListener(i, 2, dialog, this.episode, this.sources, this.parent));
            ((LinearLayout) easyplex).setOnClickListener(new StreamSourceClickListener(i, dialog, this.episode, this.sources, this.parent));
            dialog.show();
            dialog.getWindow().setAttributes(wmlp);
            View close = dialog.findViewById(R.id.bt_close);
            close.setOnClickListener(new DismissClickListener2(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(wmlp);
        } else {
            // Example: choosing the second label gives i = 1, so sources.get(1).url is played; i
            // follows the order in which the labels were built.
            CastController.CastHolder.playStream(this.parent.owner, this.episode, ((QualityOption) this.sources.get(i)).url);
        }
    }
}
