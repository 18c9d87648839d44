/*
 * Routes a phone-auth activity to its next screen from a user auth info result, or signs the user
 * out on failure. Every path starts one activity and then finishes the phone-auth one, so it
 * leaves the back stack.
 */
package app.profile;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.users.PhoneAuthActivity;
import com.cynotia.ui.users.UserProfiles;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PhoneAuthErrorObserver implements Observer<UserAuthInfo> {
    public final PhoneAuthActivity activity;

    public PhoneAuthErrorObserver(PhoneAuthActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(@NotNull Throwable throwable) {
            // Failure clears the Facebook login and both local stores before the login screen is
            // started, so that screen opens with no saved session or settings.
            LoginManager.getInstance().logOut();
            this.activity.settingsStore.clear();
            this.activity.sessionStore.clear();
            PhoneAuthActivity phoneAuthActivity = this.activity;
            phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, LoginActivity.class));
            this.activity.finish();
        }

        @Override
        public final void onNext(UserAuthInfo userAuthInfo) {
            // A non-empty profile list leads to profile selection; an empty one goes straight to
            // the base screen.
            if (!userAuthInfo.getProfiles().isEmpty()) {
                this.activity.startActivity(new Intent(this.activity, UserProfiles.class));
                this.activity.finish();
                return;
            }
            this.activity.startActivity(new Intent(this.activity, BaseActivity.class));
            this.activity.finish();
        }

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
        }
    }
