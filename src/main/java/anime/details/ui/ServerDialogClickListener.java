/*
 * Plays an episode server from a dialog row through the parent view holder's playInEasyPlex, then
 * hides the dialog so it can be shown again.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public final class ServerDialogClickListener implements View.OnClickListener{
    public final StreamSourceCallback callback;
    public final Episode serverGroup;
    public final int position;
    public final ArrayList servers;
    public final Dialog dialog;

    public ServerDialogClickListener(int position, Dialog dialog, Episode serverGroup,
                                     ArrayList servers, StreamSourceCallback callback){
        this.callback = callback;
        this.serverGroup = serverGroup;
        this.position = position;
        this.servers = servers;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The URL comes from the first quality option, while position selects the StreamLink from
        // the episode's videos. For example, position 2 pairs the third StreamLink with the first
        // option's URL.
        String url = ((QualityOption) servers.get(0)).url;
        StreamLink server = serverGroup.getVideos().get(position);
        callback.parent.playInEasyPlex(position, serverGroup, server, url);
        dialog.hide();
    }
}
