/*
 * Opens a bottom confirmation dialog for deleting one Media from a FavoritesAdapter's list. The
 * dialog shows the item name and a question built from two string resources around it. Confirm
 * hands off to AdActionClickListener in mode 0, while the cancel and close buttons get their own
 * handlers. Window attributes are reapplied after each show.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.listeners.MultiDismissListener;

public final class RemoveFromHistoryClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final Media media;

    public RemoveFromHistoryClickListener(FavoritesAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter favoritesAdapter = this.adapter;
        Dialog dialog = new Dialog(favoritesAdapter.context);
        WindowManager.LayoutParams windowColor = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        DialogWindowHelper.copyAttributes(dialog, windowColor);
        windowColor.gravity = 80;
        windowColor.width = -1;
        // A width and height of -1 are MATCH_PARENT, so the dialog window fills the screen.
        windowColor.height = -1;
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
        Media item = this.media;
        textView.setText(item.getName());
        // Example: for the name X, the text is the first string, a space, X, and then the second
        // string directly after X.
        textView2.setText(favoritesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getName() + favoritesAdapter.context.getString(R.string.from_your_lists));
        // Mode 0 makes AdActionClickListener cast this to RemoveFromHistoryClickListener, item to
        // Media and dialog to Dialog.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdActionClickListener(this, item, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new com.renlarix.sdk.mraid.e_2(dialog, 2));
        dialog.show();
        // The attributes are set after show, once the dialog's window is displayed.
        dialog.getWindow().setAttributes(windowColor);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(windowColor);
    }
}
