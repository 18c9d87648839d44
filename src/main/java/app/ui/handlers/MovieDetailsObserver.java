/*
 * Handles the callbacks of a subscription that emits media entities. Each emitted entity opens the
 * movie details screen from the featured holder's fragment context, with the entity passed under
 * the "movie" extra. An error shows an error dialog in that same context. Subscribe and complete
 * are ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.DialogHelper;

public final class MovieDetailsObserver implements jq.j_2 {

    public final DetailsFragment.FeaturedHolder holder;

    public MovieDetailsObserver(DetailsFragment.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull kq.b_2 d) {
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        Intent intent = new Intent(holder.fragment.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showError(holder.fragment.context);
    }

    @Override
    public void onComplete() {
    }
}
