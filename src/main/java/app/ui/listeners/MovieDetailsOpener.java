/*
 * Observer for a movie details request: each emitted Media opens MovieDetailsActivity with that
 * Media in the "movie" extra, started from the adapter context, and an error shows a short toast
 * instead. Because it starts activities and shows toasts, OptionClickListener delivers its results
 * on the main thread.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MovieDetailsOpener implements Observer {
    public final MediaAdapter.ItemViewHolder holder;

    public MovieDetailsOpener(MediaAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.holder.adapter.context, "Could not load movie details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object t) {
        Media movie = (Media) t;
        Intent i = new Intent(this.holder.adapter.context, MovieDetailsActivity.class);
        i.putExtra("movie", movie);
        this.holder.adapter.context.startActivity(i);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

}
