/*
 * Receives the signed-in user's info and connects it to LoginMoviesFragment's list. On success it
 * attaches the adapter and stores the user id as a string in the helper's userId. It then observes
 * what p1_2.a builds from userId and a StreamCategoryFetcher for "movies". On error it only
 * attaches the adapter and the empty view. Both paths do nothing once the fragment has no binding
 * or view.
 */
package app.ui.listeners;

import androidx.lifecycle.p1_2;

import com.cynotia.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import repository.StreamCategoryFetcher;

import org.jetbrains.annotations.NotNull;

public final class MoviesInfoSubscriber implements Observer {
    public final LoginMoviesFragment fragment;

    public MoviesInfoSubscriber(LoginMoviesFragment loginMoviesFragment) {
        fragment = loginMoviesFragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        LoginMoviesFragment loginMoviesFragment = this.fragment;
        // Skips the update when the result arrives after the fragment lost its binding or view, so
        // no detached view is touched.
        if (loginMoviesFragment.binding == null || loginMoviesFragment.getView() == null) {
            return;
        }
        loginMoviesFragment.binding.recyclerView.setAdapter(loginMoviesFragment.adapter);
        loginMoviesFragment.binding.recyclerView.setEmptyView(loginMoviesFragment.binding.emptyView);
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        LoginMoviesFragment loginMoviesFragment = this.fragment;
        if (loginMoviesFragment.binding == null || loginMoviesFragment.getView() == null) {
            return;
        }
        loginMoviesFragment.binding.recyclerView.setAdapter(loginMoviesFragment.adapter);
        loginMoviesFragment.helper.userId.setValue(String.valueOf(userAuthInfo.getId()));
        // The observer is bound to the view lifecycle owner, so it stops with the fragment's view.
        // Each onNext call adds one more observer.
        p1_2.a(loginMoviesFragment.helper.userId, new StreamCategoryFetcher(loginMoviesFragment.helper, "movies")).observe(loginMoviesFragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 2));
        loginMoviesFragment.binding.recyclerView.setEmptyView(loginMoviesFragment.binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
