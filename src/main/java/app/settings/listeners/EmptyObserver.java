/*
 * Accepts a result and ignores it: onNext only casts the item to UserAuthInfo, and errors and
 * completion are dropped without any feedback.
 */
package app.settings.listeners;

import com.cynotia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class EmptyObserver implements jq.j_2 {
    public EmptyObserver() {
    }

    @Override
    public void onSubscribe(@NotNull kq.b_2 d) {

    }

    @Override
    public void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
