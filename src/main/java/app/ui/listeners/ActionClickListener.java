/*
 * Dispatches a click to one of three behaviours chosen by the mode given at construction, casting
 * target and item to the types that mode expects. Mode 0 builds a bottom-aligned, full-size dialog
 * asking to remove a Media from the history list and wires its buttons to
 * DeleteConfirmClickListener, DismissDialogListener and CloseDialogListener. Mode 1 starts an app
 * update from the SplashActivity settings, either as an in-app APK download or by opening a link.
 * Any other mode toggles a featured title in the watchlist: through the API when online mode is on
 * and a token exists, otherwise through the local favourites store.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.criteo.publisher.o0_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.splash.SplashActivity;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.DetailsFragment.FeaturedHolder;
import app.ui.handlers.WatchlistRemovedObserver;

import java.io.File;

import bindings.DialogCloseListener2;
import bindings.ItemFeaturedBinding;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import request.CallbackHolder;
import download.DownloadBuilder;
import download.Downloader;
import logging.AppLogger;
import repository.ApiClient;
import repository.ApiRepository;
import schedulers.IoScheduler;
import app.splash.SplashDownloadListener;

/**
 * One listener type serves several screens, and only the callers keep mode, target and item
 * matched, so a mismatched combination fails with a ClassCastException at click time rather than
 * at construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 for history removal, 1 for the update, any other value for the
     * featured watchlist toggle.
     */
    public final int mode;
    /**
     * The object whose state the branch reads: an ItemViewHolder, a SplashActivity or a
     * FeaturedHolder.
     */
    public final Object target;
    /**
     * The branch payload: the Media to remove, the close callback handed to the download listener,
     * or the Featured entry.
     */
    public final Object item;

    public ActionClickListener(int mode, Object target, Object item) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MediaAdapter.ItemViewHolder holder = (MediaAdapter.ItemViewHolder) target;
                MediaAdapter adapter = holder.adapter;

                // The dialog is built on the adapter's context, so that context must be set before
                // any row is clicked.
                final Dialog dialog = new Dialog(adapter.context);
                // These params are set to bottom gravity and full width and height, then applied
                // to the window once the dialog is showing.
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                        e00.e(dialog, 1, R.layout.dialog_remove_movie_from_history, false),
                        0);
                DialogWindowHelper.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView overviewView = dialog.findViewById(R.id.text_overview_label);
                Media media = (Media) item;

                titleView.setText(media.getTitle());
                // The message is the question, a space, the title, then the list phrase with no
                // separator, so any space before that phrase must come from its resource; a title
                // "Up" gives "<question> Up<phrase>".
                overviewView.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + adapter.context.getString(R.string.from_your_lists));
                Dialog finalDialog = dialog;
                // Confirm passes the holder, media and this dialog to DeleteConfirmClickListener
                // mode 0, which deletes remotely or locally and dismisses the dialog; cancel and
                // close only dismiss it.
                View.OnClickListener quit = new DeleteConfirmClickListener(holder, media, dialog, 0);
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(quit);
                View.OnClickListener dismissListener = new DismissDialogListener(finalDialog, 0);
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(dismissListener);
                dialog.show();
                dialog.getWindow().setAttributes(params);
                View.OnClickListener listener = new CloseDialogListener(dialog, 0);
                dialog.findViewById(R.id.bt_close).setOnClickListener(listener);
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) target;
                // Update mode 1 downloads the APK inside the app; otherwise a non-empty update URL
                // is opened in a viewer, and if it is null or empty a string resource is opened
                // instead.
                if (activity.appSettings.getSettings().getApkUpdateMode() == 1) {
                    // The file name is the app name, then the latest version with all whitespace
                    // removed, then ".apk"; app name "App" and version "2 .1" give "App2.1.apk".
                    String url = activity.appSettings.getSettings().getAppName() + activity.appSettings.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
                    DownloadBuilder downloadBuilder = Downloader.with(activity);
                    // The target directory is the "cache" preference, defaulting to the public
                    // Downloads directory path when that preference is unset.
                    downloadBuilder.setDestination(new File(activity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), url));
                    CallbackHolder holder = downloadBuilder.request;
                    // These request fields are set before start(), which receives a listener bound
                    // to the activity and to the close callback taken from item.
                    holder.overwrite = true;
                    holder.showNotification = false;
                    holder.handler = new androidx.recyclerview.widget.g_2();
                    String link2 = activity.appSettings.getSettings().getUpdateUrl();
                    downloadBuilder.request.url = link2;
                    downloadBuilder.start(new SplashDownloadListener(activity, (DialogCloseListener2) item));
                } else if (activity.appSettings.getSettings().getUpdateUrl() != null && !activity.appSettings.getSettings().getUpdateUrl().isEmpty()) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(activity.appSettings.getSettings().getUpdateUrl()));
                    activity.startActivity(intent2);
                } else {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.yobex))));
                }
                return;
            }
            default: {
                FeaturedHolder holder = (FeaturedHolder) target;
                DetailsFragment fragment = holder.fragment;
                // Online mode 1 with a non-null token sends the toggle to the remote watchlist;
                // any other combination uses the local favourites store.
                int authType = fragment.appSession.getSettings().getOnlineMode();
                Featured feat = (Featured) item;
                ItemFeaturedBinding viewBinding = holder.binding;
                Object[] objArr;
                if (authType == 1 && fragment.authManager.getUserAuth().getToken() != null) {
                    // The holder's isFavorite flag picks remove or add. The icon switches at once,
                    // before the request finishes, and WatchlistRemovedObserver or AddCallback
                    // receives the outcome.
                    if (holder.isFavorite) {
                        ApiRepository apiClient = fragment.repository;
                        String serieId = String.valueOf(feat.getMediaId());
                        com.adjust.sdk.network.a_2.e(apiClient.apiService.removeFromWatchlist(serieId).subscribeOn(IoScheduler.IO))
                                .a(new WatchlistRemovedObserver(holder));
                        viewBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        objArr = new Object[0];
                        AppLogger.tree.d("Added To Watchlist", objArr);
                        ApiRepository apiClient = fragment.repository;
                        String serieId = String.valueOf(feat.getMediaId());
                        com.adjust.sdk.network.a_2.e(apiClient.apiService.addToWatchlist(serieId).subscribeOn(IoScheduler.IO))
                                .subscribe(new FeaturedHolder.AddCallback(holder));
                        viewBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // A Series built from the featured item, with the media id used for both of
                    // its first two fields, is stored on the fragment before the background action
                    // is created with the holder.
                    fragment.series = new Series(String.valueOf(feat.getMediaId()), String.valueOf(feat.getMediaId()), feat.getPosterPath(), feat.getTitle());
                    ApiRepository client = fragment.repository;
                    // The id is parsed as an int, so a non-numeric media id throws
                    // NumberFormatException here.
                    int serieId = Integer.parseInt(String.valueOf(feat.getMediaId()));
                    // This lookup returns a boolean directly, so it runs on the click thread,
                    // while the add or remove that follows runs on the IO scheduler.
                    boolean saved = client.favoriteDao.hasFavoriteSerie(serieId);
                    CompositeDisposable disposables = fragment.disposables;
                    if (saved) {
                        objArr = new Object[0];
                        AppLogger.tree.d("Removed From Watchlist", objArr);
                        o0_2 removeAction = new o0_2(holder, 6);
                        // The subscription is added to the fragment's disposables so that clearing
                        // them cancels pending work; the icon, label and toast change immediately
                        // without waiting for completion.
                        disposables.add(new CompletableFromAction(removeAction).subscribeOn(IoScheduler.IO).subscribe());
                        viewBinding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        viewBinding.favoriteLabel.setText(fragment.context.getText(R.string.add_to_my_list_player));
                        Context context = fragment.context;
                        Toast.makeText(context, context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                    } else {
                        objArr = new Object[0];
                        AppLogger.tree.d("Added To Watchlist", objArr);
                        com.renlarix.sdk.vast.a_2 addAction = new com.renlarix.sdk.vast.a_2(holder);
                        disposables.add(new CompletableFromAction(addAction).subscribeOn(IoScheduler.IO).subscribe());
                        viewBinding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        viewBinding.favoriteLabel.setText(fragment.context.getText(R.string.added_mylist));
                        Toast.makeText(fragment.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }
}
