/*
 * Performs one of three click actions by kind. From settings it builds and shows a confirmation
 * dialog from the clear_mylist layout. In the player it runs the controller's overlay action and
 * hides the overlay. On the home screen it opens a link through an ACTION_VIEW intent. The target
 * must match the type its kind expects.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.settings.SettingsActivity;

import java.util.Objects;

import app.helpers.DialogWindowHelper;
import app.home.HomeFragment;
import app.listeners.NavigationClickListener;

import controller.PlayerController;

import config.PlayerConfig;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = SettingsActivity.requestCode;
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.getClass();
                // A new dialog is built on every click. It is cancelable, so back also closes it.
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                DialogWindowHelper.copyAttributes(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                // The confirm button gets a NavigationClickListener of kind 3 holding the activity
                // and the dialog. The close button gets a DialogDismissClickListener on the same
                // dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new NavigationClickListener(3, settingsActivity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
                // The width and height set above take effect only here, after show, through
                // setAttributes.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                int i2 = EasyPlexMainPlayer.requestCode;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                PlayerController playerController = ((PlayerConfig) easyPlexMainPlayer.getPlayerConfig()).controller;
                // The controller from the player config may be null; the overlay is hidden either
                // way.
                if (playerController != null) {
                    playerController.onOverlayAction();
                }
                easyPlexMainPlayer.binding.overlay.setVisibility(View.GONE);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) obj;
                // An empty configured link falls back to the URL in the yobex string resource;
                // otherwise the configured link is opened.
                if (homeFragment.settingsManager.getSettings().getLinkUrl().isEmpty()) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                    return;
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.settingsManager.getSettings().getLinkUrl())));
                    return;
                }
        }
    }
}
