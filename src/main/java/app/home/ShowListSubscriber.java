/*
 * Takes each list emitted by an RxJava stream and puts it in the fragment's ShowAdapter. It
 * replaces the adapter's items and context and redraws the whole list. Completion, errors and
 * subscription are ignored.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import shows.ShowAdapter;

public final class ShowListSubscriber implements Observer {

    public final HomeFragment fragment;

    public ShowListSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onNext(Object o) {
        List results = (List) o;
        HomeFragment fragment = this.fragment;
        ShowAdapter adapter = fragment.showAdapter;
        // A detached fragment is not skipped here: requireActivity throws IllegalStateException
        // instead.
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = results;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
