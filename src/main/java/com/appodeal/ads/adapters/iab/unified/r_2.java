package com.appodeal.ads.adapters.iab.unified;

import com.cynotia.ui.splash.SplashActivity;

/** A scheduled step of the app, chosen by kind; it runs on the main thread. */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // The splash's first step: show the splash, then apply the start rules.
                SplashActivity splash = (SplashActivity) target;
                splash.runOnUiThread(() -> SplashActivity.navigateOnStart(splash));
        }
    }
}
