/*
 * Shows a web page ad in a dialog for ten seconds before playing an episode. The first tick sets
 * up the dialog's WebView and loads the ad URL. It then sets the controller's webViewReady flag,
 * so later ticks skip the setup. When the countdown ends, the dialog is dismissed and the episode
 * plays. The flag is then reset for the next ad, and the controller's timer is cancelled and
 * cleared.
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
import com.cynotia.data.model.episode.LatestEpisodes;

public final class WebViewAdTimer extends CountDownTimer {
    public final AdController.AdDismissHolder owner;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public WebViewAdTimer(AdController.AdDismissHolder owner, Dialog dialog, LatestEpisodes episodes) {
        // Runs 10000 ms in total with a tick every 1000 ms. The first onTick arrives right after
        // start, so the page begins loading almost at once.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.episodes = episodes;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        if (!owner.controller.webViewReady) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL followed by "webview".
            if (owner.controller.settingsManager.getSettings().getAdWebViewUrl() != null && !owner.controller.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(owner.controller.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                webView.loadUrl(AppConstants.baseUrl + "webview");
            }
            owner.controller.webViewReady = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        owner.playEpisode(episodes);
        // Reset so that the next ad dialog sets up its WebView again.
        owner.controller.webViewReady = false;
        if (owner.controller.timer != null) {
            owner.controller.timer.cancel();
            owner.controller.timer = null;
        }
    }
}
