/*
 * Decides what follows a phone-auth status check. Status 1 calls PhoneAuthActivity.proceed at
 * once. Any other status starts one more fetch of the user's auth info, and that fetch's result
 * calls proceed whatever its status.
 */
package app.profile;

import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.users.PhoneAuthActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PhoneAuthCheckObserver implements Observer<UserAuthInfo> {
    public final PhoneAuthActivity activity;

    public PhoneAuthCheckObserver(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(UserAuthInfo userAuthInfo) {
        // Example: status 0 refetches for the session's auth id on the IO scheduler and delivers
        // on the main thread. Errors on either path reach empty handlers, so proceed is not
        // called.
        if (userAuthInfo.getStatus() != 1) {
          this.activity.apiClient.service.getUserAuthInfo(String.valueOf(this.activity.sessionStore.getAuth().getId())).subscribeOn(schedulers.IoScheduler.IO).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PhoneAuthRetryObserver(this));
        } else {
            PhoneAuthActivity.proceed(this.activity);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
