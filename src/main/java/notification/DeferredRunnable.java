package notification;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;

/** Runs a moment after a details screen was bound; kind 1: the movie's page starts from its top. */
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.binding.scrollView.scrollTo(0, 0);
        }
    }
}
