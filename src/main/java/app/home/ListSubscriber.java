/*
 * Takes each list emitted by an RxJava stream and shows it in the fragment's CardAdapter. It
 * replaces the adapter's items and context and redraws the whole list. Completion, errors and
 * subscription events are ignored.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import cards.CardAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ListSubscriber implements Observer {

    public final HomeFragment fragment;

    public ListSubscriber(HomeFragment fragment) {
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
        List episodes = (List) o;
        HomeFragment fragment = this.fragment;
        CardAdapter adapter = fragment.cardAdapter;
        FragmentActivity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached; the emission is then dropped,
        // so the adapter never gets a null context.
        if (activity == null) {
            return;
        }
        adapter.items = episodes;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
