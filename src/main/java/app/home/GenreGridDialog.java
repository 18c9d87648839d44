/*
 * Builds and shows list dialogs. open makes a full-screen dialog anchored to the bottom, with a
 * title, a close button and a RecyclerView using the given layout manager and adapter. show opens
 * one as a three-column grid, then fetches the home list for the key on the IO scheduler and, on
 * the main thread, submits its items to the grid or toasts the error message. The dialog is
 * already visible when the request starts, so the grid stays empty until the answer arrives.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.cynotia.R;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.sources.ServerSource;
import app.session.AppSession;
import lists.BaseListAdapter;
import mainthread.MainScheduler;
import network.ServiceProvider;
import paging.EpisodeList;
import schedulers.IoScheduler;

/** The full-screen three-column grid of one home list, loaded from the back end by its key. */
public final class GenreGridDialog {

    private GenreGridDialog() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Context context, String key, String title, BaseListAdapter grid) {
        // open returns the dialog, so the same RecyclerView is found again to add the spacing.
        RecyclerView recyclerView = open(context, title, new GridLayoutManager(context, 3), grid).findViewById(R.id.rv_movies_genres);
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(context, 0)));
        // The file name is the package name plus "_preferences", the naming Android uses for
        // default shared preferences.
        AppSession session = new AppSession(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        // The Disposable is not stored, so nothing here cancels the request when the dialog
        // closes; a late answer still goes to grid.
        ServiceProvider.create(session).getHomeList(key).map(ServerSource::getItems).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .subscribe(items -> grid.submitList(new EpisodeList<>(items)), error -> AppUtils.showToast(context, error.getMessage()));
    }

    /** The full-screen bottom dialog the home lists, notifications and grids open in, shown with its title and list. */
    public static Dialog open(Context context, CharSequence title, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> listAdapter) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        // The window's current attributes are copied first so that only gravity, width and height
        // change below.
        DialogWindowHelper.copyAttributes(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        // The close button dismisses the dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The changed params are applied after show, so the window is already displayed when they
        // take effect.
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }
}
