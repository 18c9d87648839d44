/*
 * Receives a comment result for the movie details screen and either shows its count or hides the
 * whole comments section; an error hides it the same way, so the section stays visible only when
 * at least one comment arrived.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.cynotia.R;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.media.sources.ServerSource;

public final class CommentCountObserver implements Observer {

    public final MovieDetailsActivity activity;

    public CommentCountObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        // intentionally empty
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object t) {
        // Any emitted item that is not a ServerSource fails here with a ClassCastException.
        var serverSource = (ServerSource) t;
        if (!serverSource.getComments().isEmpty()) {
            // The label is the localized prefix string followed directly by the formatted size,
            // with no separator added between them.
            activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(serverSource.getComments().size()));
        } else {
            activity.binding.commentsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        activity.binding.commentsLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
        // Do nothing
    }
}
