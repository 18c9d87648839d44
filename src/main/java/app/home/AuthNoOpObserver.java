/*
 * RxJava observer for a UserAuthInfo stream that reacts to nothing. It casts each emitted value
 * and then drops it, and its subscription, error and completion callbacks are all empty.
 */
package app.home;

import android.annotation.SuppressLint;

import com.cynotia.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class AuthNoOpObserver implements Observer {
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object value) {
        // The cast throws ClassCastException if anything other than a UserAuthInfo is emitted. The
        // casted value is never read.
        UserAuthInfo user_ = (UserAuthInfo) value;

    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {

    }
}
