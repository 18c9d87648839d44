/*
 * Opens the series details activity with the emitted Media. Errors, completion and subscription
 * are ignored, so a failed fetch opens nothing and shows nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class OpenSerieDetailsObserver implements Observer<Media> {
    public final DetailsFragment.FeaturedHolder scope;


    public OpenSerieDetailsObserver(DetailsFragment.FeaturedHolder featuredHolder) {
        this.scope = featuredHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Media media) {
        DetailsFragment.FeaturedHolder holder = this.scope;
            Intent intent = new Intent(holder.fragment.context, SerieDetailsActivity.class);
            // Passed as the "movie" extra, which the putExtra overloads accept only for parcelable
            // or serializable values.
            intent.putExtra("movie", media);
            holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
