/*
 * Opens SerieDetailsActivity for the Media item received from an RxJava stream, using the context
 * held by the holder's controller and passing the media as the movie extra. Completion, errors and
 * subscription are ignored, so a failed stream leaves the screen unchanged.
 */
package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that opens the serie details screen for the received media.
 */

public final class SerieDetailsNavObserver implements Observer {
  public final AdController.AdDismissHolder holder;

  public SerieDetailsNavObserver(AdController.AdDismissHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onComplete() {}

  @Override
  public void onError(@NotNull Throwable e) {}

  @Override
  public void onSubscribe(@NotNull Disposable d) {}

  @Override
  public void onNext(@NotNull Object obj) {
    // Emissions must be Media; any other type throws ClassCastException here.
    Media media = (Media) obj;
    Intent intent = new Intent(holder.controller.context, SerieDetailsActivity.class);
    intent.putExtra("movie", media);
    holder.controller.context.startActivity(intent);
  }
}
