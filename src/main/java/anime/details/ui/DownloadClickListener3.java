package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.hosts.models.QualityOption;

/**
 * Hands the server at position to MX Player (AppUtils.playStream), using the context of the callback's
 * parent holder, then hides the dialog. Items must be QualityOption.
 */
public final class DownloadClickListener3 implements View.OnClickListener {

    public final ArrayList servers;
    public final Episode serverGroup;
    public final Dialog dialog;
    public final int position;
    public final StreamSourceCallback callback;

    public DownloadClickListener3(int position, Dialog dialog, Episode serverGroup, ArrayList servers,
                                  StreamSourceCallback callback){
        this.callback = callback;
        this.servers = servers;
        this.position = position;
        this.serverGroup = serverGroup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playStream(callback.parent.episodeAdapter.context,
                ((QualityOption) servers.get(position)).url, serverGroup);
        dialog.hide();
    }
}
