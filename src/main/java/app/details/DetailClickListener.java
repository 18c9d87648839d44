/*
 * Handles two kinds of click, chosen by the action code given at construction. With action 0 the
 * click comes from a network row: owner is the row's holder and item is a Network. It opens a
 * full-screen dialog, anchored at the bottom, that lists the network's categories through
 * CategoriesObserver. With any other action, owner is SerieDetailsActivity and item is the media.
 * That click toggles the series in the server-side favorites or in the local watchlist, and
 * updates the favorite icon to match.
 */
package app.details;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.p1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import threading.ThreadSchedulers;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.model.networks.Network;
import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.viewmodels.SerieDetailViewModel;

import app.ui.listeners2.WatchlistObserver2;
import app.ui.listeners2.WatchListObserver;

import io.reactivex.disposables.Disposable;

import tasks.AddSeriesTask;

import analytics.AppUtils;

import logging.AppLogger;

import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class DetailClickListener implements View.OnClickListener{
    public final int action;
    public final Object owner;
    public final Parcelable item;

    public DetailClickListener(Object owner, Parcelable item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // owner and item are cast according to action, so a mismatched pair throws
        // ClassCastException.
        switch (action) {
            case 0:
                NetworkAdapter.NetworkViewHolder holder = (NetworkAdapter.NetworkViewHolder) owner;
                WindowManager.LayoutParams lp;
                NetworkAdapter adapter = holder.adapter;
                final Dialog dialog = new Dialog(adapter.context);
                lp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowHelper.copyAttributes(dialog, lp);
                // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height, so
                // the dialog fills the screen from the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                Network network = (Network) item;
                movieTitle.setText(network.getName());
                MutableLiveData<String> genreLive = adapter.genreLive;
                // Writing the network id, as a string, to the adapter's shared genreLive makes the
                // derived categories LiveData produce items for this network.
                genreLive.setValue(String.valueOf(network.getNetworkId()));
                LiveData categories = p1_2
                        .a(genreLive, new GenreMapper(adapter));
                CategoriesObserver categoriesObserver = new CategoriesObserver(holder, recyclerView);
                // The observer is bound to the activity's lifecycle and removed on dismiss, so a
                // closed dialog stops receiving category updates.
                categories.observe((BaseActivity) adapter.context, categoriesObserver);
                dialog.setOnDismissListener(d -> categories.removeObserver(categoriesObserver));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // Action 0 on the close button only dismisses the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
            default:
                SerieDetailsActivity detail = (SerieDetailsActivity) owner;
                // Favorites go to the server only when the favoriteOnline setting equals 1 and the
                // user has an id; otherwise the local watchlist is used.
                if (detail.settingsManager.getSettings().getFavoriteOnline() == 1
                        && detail.authManager.getUserInfo().getId() != null) {
                    Media media = (Media) item;
                    // inFavorites and the icon change right after subscribing, without waiting for
                    // the request to finish; the observer receives the response.
                    if (detail.inFavorites) {
                        com.adjust.sdk.network.a_2.e(detail.apiClient.service.deleteFavorite(media.getId())
                                .subscribeOn(ThreadSchedulers.io))
                                .subscribe(new WatchListObserver(detail));
                        detail.inFavorites = false;
                        detail.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }else {
                        com.adjust.sdk.network.a_2.e(detail.apiClient.service.addFavorite(media.getId())
                                .subscribeOn(ThreadSchedulers.io))
                                .subscribe(new WatchlistObserver2(detail));
                        detail.inFavorites = true;
                        detail.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }

                } else {
                    // Membership is checked by parsing the series id as an int and looking it up
                    // in the repository's store; a non-numeric id throws NumberFormatException.
                    boolean isInWatchlist = detail.mediaRepository.store.contains(Integer.parseInt(detail.series.getId()));
                    Series entity = detail.series;
                    if (isInWatchlist){
                        AppLogger.tree.d("Removed From Watchlist", new Object[0]);
                        detail.serieDetailViewModel.removeFromWatchlist(entity);
                        detail.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

                        AppUtils.showToast(detail.getApplicationContext(),"Removed: " + entity.getName());
                    } else {
                        AppLogger.tree.d("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel viewModel = detail.serieDetailViewModel;
                        AppLogger.tree.d("Serie Added To Watchlist");
                        AddSeriesTask addSeriesTask = new AddSeriesTask(viewModel, entity);
                        // The add runs on the io scheduler, and its disposable joins the view
                        // model's disposables so it is tracked with them.
                        Disposable handle = new CompletableFromAction(addSeriesTask)
                                .subscribeOn(ThreadSchedulers.io)
                                .subscribe();
                        viewModel.disposables.add(handle);
                        detail.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);

                        AppUtils.showToast(detail.getApplicationContext(), "Added: " + entity.getName());
                    }
                }
        }
    }
}
