/*
 * RxJava observer that ends the session screen when a UserAuthInfo is emitted. It shows a
 * "subscription has ended" toast, starts SplashActivity through the fragment and finishes the
 * hosting activity. Error and completion callbacks do nothing.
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

public final class SubscriptionExpiredAltObserver implements Observer {
    public final HomeFragment fragment;
    public SubscriptionExpiredAltObserver(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext( @NotNull Object value) {
        // The UserAuthInfo is cast but not read, so any emitted value triggers the redirect. A
        // value of another type fails the cast before anything is shown.
        UserAuthInfo user = (UserAuthInfo) value;
        // requireActivity throws IllegalStateException if the fragment has already been detached
        // when the value arrives.
        Activity  activity=   this.fragment.requireActivity();
        String xstring = "You Subscription has ended !";
        AppUtils.showToast(activity,xstring);
        Intent intent = new Intent(   this.fragment.requireActivity(), SplashActivity.class);
        this.fragment.startActivity(intent);
        // Finishing after startActivity removes this activity from the back stack, so pressing
        // back from the splash screen does not return here.
        this.fragment.requireActivity().finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {

    }
}
