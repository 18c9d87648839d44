/*
 * Kind 0 resets the app from settings. It clears the settings, auth, token and ads managers and
 * the watch history, deletes the cache directory, clears repository data and restarts at
 * SplashActivity. Any other kind only dismisses the target dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.splash.SplashActivity;

import logging.AppLogger;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearCacheClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.settingsManager.clear();
                settingsActivity.authManager.clear();
                settingsActivity.tokenManager.clear();
                settingsActivity.adsManager.clear();
                settingsActivity.mediaRepository.clearHistory();
                // A failure while deleting the cache is logged and skipped, so the remaining data
                // is still cleared and the restart still happens.
                try {
                    SettingsActivity.deleteDir(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    Object[] objArr = {e.getMessage()};
                    AppLogger.tree.e("Error Deleting : %s", objArr);
                }
                settingsActivity.mediaRepository.clearData();
                // The splash screen is started before this activity finishes, so the app starts
                // over with the emptied state.
                Intent intent = new Intent(settingsActivity, SplashActivity.class);
                settingsActivity.startActivity(intent);
                settingsActivity.finish();
                return;
            default:
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
