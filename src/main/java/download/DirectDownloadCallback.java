package download;

import android.content.Intent;

import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.splash.SplashActivity;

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
                // The splash's last step: open the main screen; Back from it leaves the app.
                SplashActivity splash = (SplashActivity) target;
                splash.runOnUiThread(() -> {
                    splash.startActivity(new Intent(splash, BaseActivity.class));
                    splash.finish();
                });
        }
    }
}
