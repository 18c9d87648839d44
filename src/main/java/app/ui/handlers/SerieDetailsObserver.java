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
public final class SerieDetailsObserver implements Observer {
    public final CastQueueHost.EpisodeAdapterBinder binder;

    public SerieDetailsObserver(CastQueueHost.EpisodeAdapterBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onComplete() {
        // Called when the stream completes (no action needed)
    }

    /**
     * Errors are ignored, so a failed lookup opens nothing and shows no message.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Called when the subscription is established (no action needed)
    }

    /**
     * Items must be Media; each emission starts a new SerieDetailsActivity with the item under
     * "movie".
     */
    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;

        Intent intent = new Intent(binder.host.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        binder.host.context.startActivity(intent);
    }
}
