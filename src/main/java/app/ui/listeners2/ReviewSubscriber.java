/*
 * An RxJava observer for a submitted review on a series details screen. A value closes the review
 * dialog, shows a confirmation toast, reloads the media details by id and refreshes the screen. An
 * error only shows its message and leaves the dialog open. Subscription and completion do nothing,
 * so the disposable is not kept.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import responses.ReviewResponse;

public final class ReviewSubscriber implements io.reactivex.Observer {
    public final Dialog dialog;
    public final SerieDetailsActivity activity;
    public final Media media;

    public ReviewSubscriber(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media2) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media2;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), 0).show();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        // The emitted value is cast to ReviewResponse, so any other type throws here before the
        // dialog closes.
        ReviewResponse reviewResponse = (ReviewResponse) obj;
        this.dialog.dismiss();
        Toast.makeText(this.activity, (int) R.string.review_sent, 0).show();
        this.activity.serieDetailViewModel.loadMediaDetails(this.media.getId());
        this.activity.refreshDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
