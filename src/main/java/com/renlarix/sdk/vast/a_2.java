package com.renlarix.sdk.vast;

import android.widget.Toast;

import app.settings.listeners.UserInfoObserver;
import app.ui.handlers.DetailsFragment;
import io.reactivex.functions.Action;
import verification.Verifier;

/**
 * The settings screen's device verification answer: a refused device leaves settings. Run as an action,
 * it adds the featured serie held by the home carousel to the local My List.
 */
public final class a_2 implements Verifier.Callback, Action {
    public final UserInfoObserver observer;
    public final DetailsFragment.FeaturedHolder holder;

    public a_2(UserInfoObserver observer) {
        this.observer = observer;
        this.holder = null;
    }

    public a_2(DetailsFragment.FeaturedHolder holder) {
        this.observer = null;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.repository.favoriteDao.insert(holder.fragment.series);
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
