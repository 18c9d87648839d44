/*
 * Receives a Media value from an RxJava stream and opens MovieDetailsActivity for it, passing the
 * object under the "movie" extra. Errors, completion and the subscription are ignored, so a failed
 * lookup opens nothing.
 */
package app.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class MovieDetailsObserver implements Observer {

    public final HistoryFragment.HistoryFragmentHolder owner;

    public MovieDetailsObserver(HistoryFragment.HistoryFragmentHolder owner) {
        this.owner = owner;
    }


    @Override
    public void onNext(@NotNull Object value) {
        // With the raw Observer type this cast is the only type check; a non-Media value throws
        // ClassCastException.
        final Media media = (Media) value;

        Intent intent = new Intent(owner.fragment.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
