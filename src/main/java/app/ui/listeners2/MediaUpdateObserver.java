/*
 * An RxJava observer bound to a DetailsFragment. Each onNext value is cast to ServerSource, and
 * its comments go to the fragment's comments adapter together with the fragment's context,
 * settings and API repository.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.media.sources.ServerSource;

/**
 * Refreshes the episode's comments list whenever its comments arrive again. Subscribe, completion and errors
 * are ignored.
 */
public final class MediaUpdateObserver implements Observer {
    public final DetailsFragment owner;

    public MediaUpdateObserver(DetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(Object value) {
        // A value of any other type throws ClassCastException inside onNext.
        ServerSource data = (ServerSource) value;
        DetailsFragment fragment = owner;
        fragment.commentsAdapter.setComments(data.getComments(), fragment.context, fragment.settings, fragment.apiRepository);
        // Comes after setComments so that every row redraws with the new comments.
        fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable e) {}
}
