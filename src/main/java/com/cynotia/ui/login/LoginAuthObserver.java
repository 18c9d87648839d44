/*
 * Receives UserAuthInfo values as an RxJava Observer, but every callback body is empty, so all
 * events are discarded.
 */
package com.cynotia.ui.login;

import com.cynotia.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class LoginAuthObserver implements Observer<UserAuthInfo> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(UserAuthInfo value) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
