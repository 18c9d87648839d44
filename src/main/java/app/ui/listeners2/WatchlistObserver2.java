/*
 * Receives the response of an add-to-watchlist request. Each emission shows the added_to_watchlist
 * toast on the application context and logs a debug line. The response is not read, and errors,
 * subscription and completion are ignored, so a failed request gives no feedback.
 */
package app.ui.listeners2;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import io.reactivex.disposables.Disposable;
import logging.AppLogger;
import io.reactivex.Observer;
import watchlist.WatchlistResponse;

public final class WatchlistObserver2 implements Observer {
    public final SerieDetailsActivity activity;

    public WatchlistObserver2(SerieDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        WatchlistResponse response = (WatchlistResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.added_to_watchlist));
        AppLogger.tree.d("Added To Watchlist", new Object[0]);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
