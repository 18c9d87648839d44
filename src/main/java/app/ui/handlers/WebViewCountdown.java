/*
 * Runs a ten-second countdown that loads the pre-roll page into the dialog's web view once. It
 * then dismisses the dialog, plays the title through the observer's scope, and clears the
 * fragment's load flag and timer. The fragment's webViewLoaded flag is the shared state that keeps
 * later ticks from reloading the page.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import analytics.AppConstants;

/** The featured serie's ten-second web pre-roll: the page loads on the first tick, then the dialog closes and the serie plays. */
public final class WebViewCountdown extends CountDownTimer {
    public final MediaPlaybackObserver2 observer;
    public final Dialog dialog;
    public final Media media;

    public WebViewCountdown(MediaPlaybackObserver2 observer, Dialog dialog, Media media) {
        // A 10000 ms total with a 1000 ms interval gives roughly ten ticks, and only the first one
        // does any work.
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DetailsFragment fragment = observer.scope.fragment;
        if (fragment.webViewLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        String url = fragment.appSession.getSettings().getAdsWebViewUrl();
        // A null or empty setting falls back to the base URL with "webview" appended.
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.baseUrl + "webview");
        fragment.webViewLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        observer.scope.playMedia(media);
        DetailsFragment fragment = observer.scope.fragment;
        // Cleared here so that the next countdown loads the page again.
        fragment.webViewLoaded = false;
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
            fragment.countDownTimer = null;
        }
    }
}
