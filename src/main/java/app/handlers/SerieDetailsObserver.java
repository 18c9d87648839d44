/*
 * Observes a Media stream and opens the series details screen for each item, using the context of
 * the fragment reached through the holder. If the stream fails, it shows a short toast instead;
 * subscription and completion are ignored.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the series page of a history entry once its details arrive. */
public final class SerieDetailsObserver implements Observer<Media> {
    public final HistoryFragment.HistoryFragmentHolder holder;

    public SerieDetailsObserver(HistoryFragment.HistoryFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Media media) {
        Intent intent = new Intent(holder.fragment.context, SerieDetailsActivity.class);
        // The media goes in under the "movie" extra.
        intent.putExtra("movie", media);
        // Each onNext starts a new activity, so two emissions would open the page twice.
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.fragment.context, "Could not load series details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
