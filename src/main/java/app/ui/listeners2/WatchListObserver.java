/*
 * Handles a watchlist response by showing the remove_watch_list toast and setting the watchlist
 * button to the add_from_queue icon.
 */
package app.ui.listeners2;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import watchlist.WatchlistResponse;

public final class WatchListObserver implements Observer {
  public final SerieDetailsActivity activity;

  public WatchListObserver(SerieDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {

  }

  @Override
  public void onNext(@NotNull Object o) {
    // The response content is not read; any emission gives the same result.
    WatchlistResponse watchlistResponse = (WatchlistResponse) o;
    SerieDetailsActivity serieDetailsActivity = activity;
    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    activity.binding.watchListButton.setImageResource(R.drawable.add_from_queue);
  }

  /**
   * Errors leave the button icon unchanged and show no toast.
   */
  @Override
  public void onError(@NotNull Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
