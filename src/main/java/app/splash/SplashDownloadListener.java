/*
 * Drives the splash screen's download UI from download callbacks. onStart shows the status views
 * and hides the action button, and onProgress updates the text and the percent bar. On a
 * successful result, onResult opens the file with the package installer and finishes this activity
 * together with the activities below it that share its affinity. A failed or path-less result
 * skips the install and goes straight to the parent handler.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.room.l_2;

import com.cynotia.ui.splash.SplashActivity;

import java.io.File;

import bindings.DialogCloseListener2;

import logging.AppLogger;

import request.DownloadCallback;
import request.SubscriptionHost;

import analytics.AppUtils;

public final class SplashDownloadListener extends DownloadCallback {

    public final DialogCloseListener2 binding;
    public final SplashActivity activity;

    public SplashDownloadListener(SplashActivity splashActivity, DialogCloseListener2 dialogCloseListener2) {
        activity = splashActivity;
        binding = dialogCloseListener2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgress(String url, long progress, long total, long time) {
        super.onProgress(url, progress, total, time);
        float progres = (float) progress;
        // time is divided by 1000 in long arithmetic, so 2500 shows as 2s.
        binding.statusText.setText("Downloaded:" + AppUtils.formatSize(progress) + " Total Time :" + time / 1000 + "s");
        float totale = (float) total;
        // Percent is computed in float, so 512 of 2048 gives 25. A total of 0 makes the division
        // infinite or NaN, and the int cast then yields Integer.MAX_VALUE or 0.
        binding.progressBar.setProgress((int) (progres / totale * 100f));
        String logMessage = l_2.b(new StringBuilder(" progress:").append(progress), " url:", url);
        Object[] args = new Object[0];
        AppLogger.tree.d(logMessage, args);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, SubscriptionHost subscriptionHost) {
        // Counts as finished only with no error and a URI that has a path; otherwise the parent
        // alone decides the result.
        if (throwable != null || path == null || path.getPath() == null) {
            return super.onResult(throwable, path, url, subscriptionHost);
        }
        binding.statusText.setText("Completed");
        binding.progressBar.setProgress(100);
        // Hand the downloaded APK to the system package installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content URI built below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(path.getPath());
        // The file is exposed as a content URI through the app's FileProvider authority rather
        // than as a file URI.
        Uri uri = FileProvider.getUriForFile(activity, "com.cynotia.provider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // Runs after startActivity, so the installer has already been launched before this
        // activity's affinity group finishes.
        activity.finishAffinity();

        return super.onResult(throwable, path, url, subscriptionHost);

    }

    @Override
    public void onStart(String url, String filePath, String fileName, String mimeType, long contentLength, SubscriptionHost subscriptionHost) {
        super.onStart(url, filePath, fileName, mimeType, contentLength, subscriptionHost);
        binding.statusText.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.GONE);
        binding.secondaryView.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.VISIBLE);
    }
}
