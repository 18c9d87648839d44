package detaillisteners;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import counts.CountResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The serie's comments count from the back end: written into the comments label. */
public final class CommentsCountObserver implements Observer {
    public final SerieDetailsActivity activity;

    public CommentsCountObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Integer count = ((CountResponse) o).getCount();
        activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(count == null ? 0 : count));
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
