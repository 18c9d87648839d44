/*
 * RxJava observer that handles an emitted UserAuthInfo by toasting a "subscription has ended"
 * message, launching SplashActivity through the fragment and finishing the current activity.
 * Errors and completion are ignored, so a failing stream produces no message or navigation.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import analytics.AppUtils;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionExpiredSecondObserver implements Observer {
    public final HomeFragment fragment;

    public SubscriptionExpiredSecondObserver(HomeFragment fragment){
        this.fragment=fragment;
    }

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
        }

        @Override
        public final void onNext( @NotNull Object value) {
            // The cast value is unused, so any UserAuthInfo triggers the redirect. Other types
            // throw ClassCastException before the toast.
            UserAuthInfo user = (UserAuthInfo) value;
            // requireActivity throws IllegalStateException when the fragment is no longer attached
            // to an activity.
            Activity activity =  this.fragment.requireActivity();
            String string = "You Subscription has ended !";
            AppUtils.showToast(activity, string);
            Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
            this.fragment.startActivity(intent);
            // Calling finish after startActivity drops this activity from the back stack, so back
            // from the splash screen does not return to it.
            fragment.requireActivity().finish();

        }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {

    }
}
