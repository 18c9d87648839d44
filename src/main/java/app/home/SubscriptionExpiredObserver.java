/*
 * RxJava observer that reacts to an emitted UserAuthInfo by showing a "subscription has ended"
 * toast, starting SplashActivity through the fragment and finishing the hosting activity.
 * Subscription, error and completion callbacks do nothing, so a failed stream leaves the user on
 * the current screen.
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

public final class SubscriptionExpiredObserver implements Observer {
    public final HomeFragment fragment;

    public SubscriptionExpiredObserver(HomeFragment fragment){
            this.fragment=fragment;
        }

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
        }

        @Override
        public final void onNext(@NotNull Object value) {
            // Only the arrival of a value matters. The cast result is never read, and a value of
            // another type throws ClassCastException.
            UserAuthInfo user = (UserAuthInfo) value;
            Activity activity = this.fragment.requireActivity();
            String string = "You Subscription has ended !";
            AppUtils.showToast(activity, string);
            // Each requireActivity call here throws if the fragment was detached before the value
            // arrived.
            Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
            fragment.startActivity(intent);
            // Finishing the activity after launching the splash screen keeps back navigation from
            // returning to it.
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
