/*
 * When a dialog is dismissed, clears the player's activeDialog field so the player no longer holds
 * that dialog; beyond the player reference it keeps no state.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final EasyPlexMainPlayer player;

    public PlayerDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        player.activeDialog = null;
    }
}
