/*
 * Handles a server pick on the anime details screen. In player selection mode 1 it builds a bottom
 * stream dialog whose four rows each get a listener bound to the picked index, the history entry
 * and the server list. In any other mode it opens the chosen quality option's stream right away.
 * The dialog is not cancelable, so it closes only through a row action or the close button.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import java.util.ArrayList;

import app.handlers.MultiModeDialogClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.listeners.DismissClickListener;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {
    public final History history;
    public final ArrayList servers;
    public final ServerSource streamSource;
    public final Media media;
    public final AnimeDetailsHandler animeAdapter;

    public ServerChoiceClickListener(AnimeDetailsHandler animeAdapter,
                                     ArrayList servers, History history, ServerSource streamSource, Media media) {
        this.animeAdapter = animeAdapter;
        this.servers = servers;
        this.history = history;
        this.streamSource = streamSource;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (animeAdapter.detailsObserver.activity.settingsManager.getSettings().getPlayerSelectionMode() == 1) {
            // A new dialog is created on each pick, and nothing here keeps a reference to it.
            final Dialog streamDialog = new Dialog(animeAdapter.detailsObserver.activity);
            streamDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            streamDialog.setContentView(R.layout.dialog_bottom_stream);
            streamDialog.setCancelable(false);
            // The returned LayoutParams are adjusted below to bottom gravity with full width and
            // height, then applied after show().
            WindowManager.LayoutParams lp = AppHelpers.setWindowColor(streamDialog.getWindow(), 0);
            DialogWindowHelper.copyAttributes(streamDialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = streamDialog.findViewById(R.id.webCast);
            // The vlc and mxPlayer rows use action 0, which casts owner to AnimeDetailsHandler and
            // item to History, matching what is passed here. The webCast row uses
            // MultiModeDialogClickListener with mode 1.
            webCast.setOnClickListener(new MultiModeDialogClickListener(animeAdapter, servers, which, history, 1));
            vlc.setOnClickListener(new VlcPlayerClickListener(which, 0,
                    streamDialog, history, servers, animeAdapter));
            mxPlayer.setOnClickListener(new ExternalPlayerClickListener(which, 0,
                    streamDialog, history, servers, animeAdapter));
            // This row dismisses streamDialog after opening the stream, whereas the action-0
            // player rows only hide it.
            easyPlex.setOnClickListener(new AnimeDetailsClickListener(animeAdapter,
                    servers, which, history, streamSource, media, streamDialog));


            streamDialog.show();
            streamDialog.getWindow().setAttributes(lp);
            View cancel = streamDialog.findViewById(R.id.bt_close);
            cancel.setOnClickListener(new DismissClickListener(streamDialog, 1));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(lp);
        } else {
            // With no dialog, the stream opens directly using the same arguments the chooser's
            // easyPlex row would pass.
            AnimeDetailsActivity.openStream(animeAdapter.detailsObserver.activity,
                    ((QualityOption) servers.get(which)).url,
                    history, streamSource, media);
        }
    }
}
