package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.home.HomeFragment;

import io.reactivex.functions.Action;

/** The notifications' clear-all, run off the main thread: empties the notifications the home screen keeps. */
public final class c_2 implements Action {
    public final HomeFragment homeFragment;

    public c_2(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        HomeFragment.notificationsAdapter.items.clear();
    }
}
