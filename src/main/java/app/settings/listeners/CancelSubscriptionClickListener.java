/*
 * Opens a confirmation dialog when the cancel-subscription button is pressed. The dialog's confirm
 * button gets a ConfirmCancelClickListener that carries the same observer and user info, and its
 * close button gets a CloseDialogListener.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners.CloseDialogListener;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final UserInfoObserver activity;
    public final UserAuthInfo userAuthInfo;
    public CancelSubscriptionClickListener(UserInfoObserver activity, UserAuthInfo userAuthInfo) {
        this.activity = activity;
        this.userAuthInfo = userAuthInfo;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity.activity);
        WindowManager.LayoutParams wmlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
        DialogWindowHelper.copyAttributes(dialog, wmlp);
        // The wrap-content size is set on the attribute object prepared for the window, not on the
        // window itself, so it has no effect until it is applied below.
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ConfirmCancelClickListener(activity, userAuthInfo, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
        dialog.show();
        // The attributes are applied after show(), so the wrap-content size replaces the window's
        // layout once the dialog is visible.
        dialog.getWindow().setAttributes(wmlp);
    }
}
