package app.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Takes the first comments refetch after a post; the list follows the view model's comments (ListDataObserver). */
public final class CommentsRefreshObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object comments) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
