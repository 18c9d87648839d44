package com.applovin.impl;

import android.app.Activity;

import analytics.AppUtils;

/** Posted to the UI thread: kind 4 shows the message as a toast. */
public final class xv_2 implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String message;

    public xv_2(int kind, Activity activity, String message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (kind == 4) {
            AppUtils.showToast(activity, message);
        }
    }
}
