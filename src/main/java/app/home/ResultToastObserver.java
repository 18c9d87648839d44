/*
 * RxJava observer for an AuthResponse result. On success, it toasts the response message and
 * starts SplashActivity from the fragment's activity. On error, it only toasts the error's message
 * and stays on the current screen. Subscription and completion are ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import auth.AuthResponse;
import com.cynotia.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class ResultToastObserver implements Observer {
    public final HomeFragment fragment;
    public ResultToastObserver(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        AuthResponse result = (AuthResponse) value;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the response arrives.
        Context context =this.fragment.requireContext();
        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
        Context  con = this.fragment.requireActivity();
        // The current activity is not finished, so it stays beneath SplashActivity on the back
        // stack.
        con.startActivity(intent);
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable error) {
        Context context = this.fragment.requireContext();
        // The error path shows the throwable's message but does not navigate anywhere.
        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();



    }

    @Override
    public final void onComplete() {

    }

}
