/*
 * Handles a pick from a list of stream links for an episode, where the picked index selects a
 * QualityOption in links. Depending on the external player setting, it either plays that link's
 * URL at once through the nested holder, or opens a full-screen bottom dialog of player options.
 * Each option view gets a listener carrying the same index, dialog, episode, links and callback,
 * so the chosen option handles the link itself.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.handlers.LatestEpisodeClickListener;
import app.helpers.DialogWindowHelper;
import app.helpers.AppHelpers;
import app.hosts.models.QualityOption;
import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.EpisodeServerClickListener;
import app.ui.listeners2.ExternalPlayerListener;
import app.ui.listeners2.ExternalPlayerListenerAlt;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {

    public final LinksCallback holder;
    /**
     * Raw list whose entries are cast to QualityOption when read, so every entry must be one and
     * the clicked index must fall inside it.
     */
    public final ArrayList links;
    public final LatestEpisodes episode;

    public PlayerChoiceClickListener(LinksCallback holder, ArrayList links, LatestEpisodes episode) {
        this.holder = holder;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 1 lets the user pick a player before streaming the chosen link
        if (holder.holder.controller.appSession.getSettings().getExternalPlayerChoice() == 1) {
            Dialog dialogStream = new Dialog(holder.holder.controller.context);
            // Layout params come from the window of the dialog built by this helper call; gravity
            // and size are then set so the dialog opens from the bottom and fills the screen.
            WindowManager.LayoutParams dialogStreamParams = AppHelpers.setWindowColor(e00.e(dialogStream, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialogStream, dialogStreamParams);
            dialogStreamParams.gravity = Gravity.BOTTOM;
            dialogStreamParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogStreamParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialogStream.findViewById(R.id.vlc);
            LinearLayout mxplayer = dialogStream.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialogStream.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialogStream.findViewById(R.id.webCast);

            // Every option listener gets the index rather than a link, so each one reads the
            // chosen QualityOption from links on its own.
            webCast.setOnClickListener(new EpisodeServerClickListener(which, dialogStream, episode, links, holder));
            vlc.setOnClickListener(new ExternalPlayerListener(which, 2, dialogStream, episode, links, holder));
            mxplayer.setOnClickListener(new ExternalPlayerListenerAlt(which, 2, dialogStream, episode, links, holder));
            easyplexPlayer.setOnClickListener(new LatestEpisodeClickListener(which, dialogStream, episode, links, holder));
            dialogStream.show();
            // setAttributes runs after show(), and again after the later show() below, so the
            // window ends up with these bottom, full-size params.
            dialogStream.getWindow().setAttributes(dialogStreamParams);
            View btClose = dialogStream.findViewById(R.id.bt_close);
            btClose.setOnClickListener(new DialogDismissListener2(dialogStream, 3));
            dialogStream.show();
            dialogStream.getWindow().setAttributes(dialogStreamParams);

        } else {
            // Any setting other than 1 streams straight away: for example, which = 2 plays the URL
            // of links.get(2), with 0 as playStream's first argument.
            this.holder.holder.playStream(0, this.episode, ((QualityOption) this.links.get(which)).url);
        }
    }
}
