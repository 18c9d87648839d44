/*
 * Routes a click by kind. Kind 0 closes the player and then hides its controls. Any other kind
 * opens the checksum clipboard dialog on a download details dialog.
 */
package app.player.listeners;

import android.view.View;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import details.DownloadDetailsDialog;

public final class PlayerActionClickListener
implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the player for kind 0 and to the download details dialog otherwise, so the object
     * passed in must match the kind.
     */
    public final Object target;

    public PlayerActionClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int state;
        switch (this.kind) {
            default: {
                ((DownloadDetailsDialog)this.target).showClipboardDialog("checksum_clipboard_dialog");
                return;
            }
            case 0: 
        }
        state = EasyPlexMainPlayer.instanceCount;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
        player.onCloseClicked();
        player.playerControls.hide();
    }
}
