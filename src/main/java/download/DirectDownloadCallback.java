package download;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Window;

import bindings.DialogCloseListener2;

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
                // The server names the latest version: any other installed version is offered the
                // update first (app.ui.listeners.ActionClickListener mode 1 downloads or opens it).
                String latest = splash.appSettings.getSettings().getLatestVersion();
                if (latest != null && !latest.isEmpty() && !latest.equals(installedVersion(splash))) {
                    splash.runOnUiThread(() -> showUpdateDialog(splash));
                    return;
                }
                Class<?> next = splash.preferences.contains(LanguageAdapter.KEY) ? BaseActivity.class : ConfiigurationFirstLaunch.class;
                splash.runOnUiThread(() -> {
                    splash.startActivity(new Intent(splash, next));
                    splash.finish();
                });
        }
    }

    static String installedVersion(SplashActivity splash) {
        try {
            return splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The update dialog (binding DialogCloseListener2): the update button, then the download's progress. */
    static void showUpdateDialog(SplashActivity splash) {
        Dialog dialog = new Dialog(splash);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCloseListener2 binding = DialogCloseListener2.inflate(splash.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());
        binding.actionButton.setOnClickListener(new app.ui.listeners.ActionClickListener(1, splash, binding));
        dialog.setCancelable(false);
        dialog.show();
    }
}
