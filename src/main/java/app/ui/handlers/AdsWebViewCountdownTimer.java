/*
 * Runs a ten-second countdown that ticks once a second while a dialog shows a web page, then
 * dismisses the dialog and starts the media through the observer's holder. The page is loaded on a
 * tick only while the owning fragment's webViewLoaded flag is false, and that tick sets the flag,
 * so later ticks skip the load. onFinish clears the flag again and clears the fragment's stored
 * timer.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import analytics.AppConstants;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

public final class AdsWebViewCountdownTimer extends CountDownTimer {
    public final MediaPlaybackObserver3 mediaPlaybackObserver3;
    public final Dialog dialog;
    public final Media media;

    public AdsWebViewCountdownTimer(MediaPlaybackObserver3 mediaPlaybackObserver3, Dialog dialog, Media media) {
        // The countdown lasts 10000 ms with a tick every 1000 ms, so the page stays on screen for
        // about ten seconds before onFinish runs.
        super(10000L, 1000L);
        this.mediaPlaybackObserver3 = mediaPlaybackObserver3;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        MediaPlaybackObserver3 observer = this.mediaPlaybackObserver3;
        observer.holder.playMedia(this.media);
        DetailsFragment fragment = observer.holder.owner;
        // Resetting the flag lets the next countdown load the page again on its first tick.
        fragment.webViewLoaded = false;
        CountDownTimer adTimer = fragment.countDownTimer;
        // When MediaPlaybackObserver3 sets this field, it holds this very timer. Cancelling it and
        // setting it to null means the fragment no longer keeps a finished timer.
        if (adTimer != null) {
            adTimer.cancel();
            observer.holder.owner.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        MediaPlaybackObserver3 observer = this.mediaPlaybackObserver3;
        // The flag makes the page load once per countdown rather than on each of the ten ticks.
        if (!observer.holder.owner.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty URL from the session settings is used first. A null or empty one falls
            // back to the base URL with the webview path appended.
            if (observer.holder.owner.appSession.getSettings().getWebViewUrl() != null && !observer.holder.owner.appSession.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(observer.holder.owner.appSession.getSettings().getWebViewUrl());
            } else {
                webView.loadUrl(AppConstants.baseUrl + "webview");
            }

            observer.holder.owner.webViewLoaded = true;
        }
    }
}
