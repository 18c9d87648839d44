package com.applovin.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AppLogger;

/** Home's Google sign-out completion (a lambda the shrinker moved here): logs the outcome. */
public final class dz_2 implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        AppLogger.tag("TAG").i("Google sign-out complete: %s", task.isSuccessful());
    }
}
