package app.listeners;

import app.media.sources.ServerSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Takes the first comments refetch after a post: the dialog's holder shows it (count, empty view); the list follows the view model's comments (ListDataObserver). */
public final class CommentsRefreshObserver implements Observer<Object> {
    public final CommentsUpdateObserver holder;

    public CommentsRefreshObserver(CommentsUpdateObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object comments) {
        holder.onNext((ServerSource) comments);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
