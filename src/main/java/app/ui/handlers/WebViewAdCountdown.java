/*
 * Times a web-view ad shown before playback: over ten seconds it loads the ad page into the
 * dialog's WebView, then on finish it closes the dialog and plays the media. The fragment's
 * webViewLoaded flag is shared across ticks, so once it is set, later ticks return early and the
 * page loads only once. The flag is reset on finish so that the next ad loads again.
 * MediaPlayObserver creates and starts the timer and stores it on the fragment, where onFinish
 * cancels and clears it.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import analytics.AppConstants;

public final class WebViewAdCountdown extends CountDownTimer {

    public final MediaPlayObserver parent;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdCountdown(MediaPlayObserver parent, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms intervals gives about ten ticks before onFinish runs.
        super(10000L, 1000L);
        this.parent = parent;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long l) {
        if (this.parent.owner.fragment.webViewLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        // Pop-up windows are refused, both explicit ones and those opened by JavaScript, so the ad
        // stays inside this WebView.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // A null or empty configured URL falls back to AppConstants.baseUrl followed by "webview".
        if (parent.owner.fragment.appSession.getSettings().getAdsWebViewUrl() != null && !parent.owner.fragment.appSession.getSettings().getAdsWebViewUrl().isEmpty()) {
            webView.loadUrl(this.parent.owner.fragment.appSession.getSettings().getAdsWebViewUrl());
        } else {
            webView.loadUrl(AppConstants.baseUrl + "webview");
        }
        this.parent.owner.fragment.webViewLoaded = true;

    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        parent.owner.playMedia(media);
        parent.owner.fragment.webViewLoaded = false;

        // Clears the fragment's reference so a later play starts with no leftover timer.
        if (parent.owner.fragment.countDownTimer != null) {
            parent.owner.fragment.countDownTimer.cancel();
            parent.owner.fragment.countDownTimer = null;
        }
    }
}
