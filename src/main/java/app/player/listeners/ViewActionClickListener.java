/*
 * Handles two click actions by kind. Kind 0 hides the player's overlay layout. Any other kind
 * opens a new-folder name dialog in the file manager.
 */
package app.player.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cynotia.R;
import com.cynotia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import dialog.TextInputDialog;

public final class ViewActionClickListener
implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the player for kind 0 and to the file manager dialog otherwise.
     */
    public final FragmentActivity activity;

    public ViewActionClickListener(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        int state;
        switch (this.kind) {
            default: {
                FileManagerDialog dialog = (FileManagerDialog)this.activity;
                state = FileManagerDialog.instanceCount;
                // A dialog already shown under this tag blocks a second one, so repeated clicks
                // open only one.
                if (dialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") != null) return;
                // Arguments are the title, no initial text, the OK and Cancel labels, the
                // text-input layout and false. The instance is stored on the activity before it is
                // shown.
                dialog.inputNameDialog = TextInputDialog.newInstance(dialog.getString(R.string.dialog_new_folder_title), null, dialog.getString(R.string.ok), dialog.getString(R.string.cancel), R.layout.dialog_text_input, false);
                dialog.inputNameDialog.show(dialog.getSupportFragmentManager(), "input_name_dialog");
                return;
            }
            case 0: 
        }
        state = EasyPlexMainPlayer.instanceCount;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.activity;
        player.binding.overlayLayout.setVisibility(View.GONE);
    }
}
