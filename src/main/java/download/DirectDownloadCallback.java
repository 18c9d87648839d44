package download;

import android.content.Intent;

import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.splash.ConfiigurationFirstLaunch;
import com.cynotia.ui.splash.SplashActivity;

import language.LanguageAdapter;

/** A scheduled step of the app, chosen by kind; it runs on the main thread. */
public final class DirectDownloadCallback implements Runnable {
    public final Object target;
    public final int kind;

    public DirectDownloadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // The splash's last step: open the main screen (the first launch asks the language
                // once, until one is kept); Back from it leaves the app.
                SplashActivity splash = (SplashActivity) target;
                Class<?> next = splash.preferences.contains(LanguageAdapter.KEY) ? BaseActivity.class : ConfiigurationFirstLaunch.class;
                splash.runOnUiThread(() -> {
                    splash.startActivity(new Intent(splash, next));
                    splash.finish();
                });
        }
    }
}
