package com.renlarix.sdk.vast;

import android.widget.Toast;

import app.settings.listeners.UserInfoObserver;
import verification.Verifier;

/** The settings screen's device verification answer: a refused device leaves settings. */
public final class a_2 implements Verifier.Callback {
    public final UserInfoObserver observer;

    public a_2(UserInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public void allow(int reason) {
    }

    @Override
    public void dontAllow(int reason) {
        Toast.makeText(observer.activity, "This device is not verified", Toast.LENGTH_SHORT).show();
        observer.activity.finish();
    }

    @Override
    public void applicationError(int errorCode) {
        dontAllow(errorCode);
    }
}
