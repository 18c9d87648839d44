/*
 * Observes the result of submitting a review from the details screen. On a response it dismisses
 * the review dialog and shows a confirmation toast. It then reloads the anime details for the
 * media id and re-initialises the details view. On error it shows the throwable's message in a
 * toast and keeps the dialog open.
 */
package anime.details.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import responses.ReviewResponse;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;

public final class ReviewSubscriber implements Observer {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubscriber(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be a ReviewResponse, otherwise the cast throws before the dialog
        // is dismissed.
        ReviewResponse response = (ReviewResponse) o;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.animeViewModel.loadAnimeDetails(media.getId());
        activity.initMovieDetails();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        String msg = e.getMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
