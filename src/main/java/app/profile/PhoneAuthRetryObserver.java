/*
 * Receives the result of the second auth-info fetch started by the check observer. It proceeds
 * through the activity that observer holds without looking at the status; errors and completion do
 * nothing.
 */
package app.profile;

import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.users.PhoneAuthActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PhoneAuthRetryObserver implements Observer<UserAuthInfo> {
    public final PhoneAuthCheckObserver checkObserver;

    public PhoneAuthRetryObserver(PhoneAuthCheckObserver checkObserver) {
        this.checkObserver = checkObserver;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(UserAuthInfo userAuthInfo) {
        // Reached through checkObserver so both observers act on the same activity.
        PhoneAuthActivity.proceed(this.checkObserver.activity);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
