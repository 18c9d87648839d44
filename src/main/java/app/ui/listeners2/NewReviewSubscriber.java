/*
 * Receives the result of sending a serie's review. The first emitted item closes the rating
 * dialog, shows a confirmation toast and reloads the screen's details. An error keeps the dialog
 * open and toasts the throwable's message.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** A serie's first rating sent: closes the rating dialog and asks for the serie again; an error only shows its message. */
public final class NewReviewSubscriber implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public NewReviewSubscriber(SerieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.refreshDetails();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Only onNext dismisses the dialog, so after an error the rating can be sent again.
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
