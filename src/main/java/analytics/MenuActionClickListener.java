/*
 * Dispatches one click by action code to a dialog, the browser screen, the home fragment or the
 * genres list fragment, casting the shared target to the type each action needs. Action 2 builds a
 * full-screen dialog around the home fragment's existing notifications adapter, wiring its
 * clear-all, item-click and close handlers before and after showing it.
 */
package analytics;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.DismissClickListener;

/**
 * Click listener for several actions: dismissing a dialog, resetting the browser's
 * address text, opening the notifications dialog, or clicking the genres screen's
 * action button.
 */
public final class MenuActionClickListener implements android.view.View.OnClickListener {

    /**
     * Typed as the common interface that Dialog, Activity and Fragment all implement, so one field
     * can hold each of the four target kinds; the cast in onClick must match the action.
     */
    public final android.view.View.OnCreateContextMenuListener target;
    public final int action;

    public MenuActionClickListener(android.view.View.OnCreateContextMenuListener target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (action) {
            case 0 -> ((android.app.Dialog) target).dismiss();
            // Clearing goes through the activity's view model, so observers of the address text
            // see the empty value.
            case 1 -> ((com.cynotia.ui.downloadmanager.ui.browser.BrowserActivity) target).viewModel.addressText
                        .setValue("");
            case 2 -> openNotificationsDialog((app.home.HomeFragment) target);
            // Any action other than 0 to 2 lands here; performClick runs the action button's own
            // listener instead of repeating its logic.
            default -> ((ui.fragments.GenresListFragment) target).binding.actionButton
                        .performClick();
        }

    }

    /**
     * Shows the notifications in a full-screen dialog, or a toast when there are none.
     */
    private void openNotificationsDialog(app.home.HomeFragment HomeFragment) {
        // Checked before any dialog is created, so an empty list costs only a short toast.
        if (HomeFragment.notificationsAdapter.getItemCount() == 0) {
            Toast.makeText(HomeFragment.requireActivity(), com.cynotia.R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
            return;
        }

        final Dialog _nt = new Dialog(HomeFragment.requireActivity());
        // The layout params obtained here are the object later applied to the window, so the
        // gravity and size edits below act on it.
        final WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(
                e00.e(_nt, 1, com.cynotia.R.layout.dialog_movies_by_genres, false), 0);
        DialogWindowHelper.copyAttributes(_nt, layoutParams);
        // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        final RecyclerView rv = _nt.findViewById(com.cynotia.R.id.rv_movies_genres);
        final TextView title = _nt.findViewById(com.cynotia.R.id.movietitle);
        final LinearLayout clearAll = _nt.findViewById(com.cynotia.R.id.btn_clearAll);
        clearAll.setVisibility(View.VISIBLE);


        title.setText(com.cynotia.R.string.notifications);
        rv.setLayoutManager(new LinearLayoutManager(HomeFragment.requireActivity()));
        // The fragment's own adapter is reused, so the dialog lists the same notifications the
        // fragment holds without copying them.
        rv.setAdapter(HomeFragment.notificationsAdapter);
        // The clear-all listener receives the fragment, this dialog and the code 1.
        clearAll.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2(HomeFragment, _nt, 1));
        // Assigned each time the dialog opens, replacing any item-click listener the adapter had
        // before.
        HomeFragment.notificationsAdapter.onItemClickListener = new com.criteo.publisher.m0_2(HomeFragment, 6);
        _nt.show();
        // The adjusted params are applied only after show(), once the window is displayed.
        _nt.getWindow().setAttributes(layoutParams);
        // Closing goes through a separate dismiss listener bound to this dialog with code 1.
        _nt.findViewById(com.cynotia.R.id.bt_close).setOnClickListener(new DismissClickListener(_nt, 1));
    }
}
