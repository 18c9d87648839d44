/*
 * Runs a ten-second countdown that loads a web page into the dialog's WebView on its first tick,
 * then closes the dialog and plays the episode through the binder when time runs out. The page is
 * the settings' ad URL, or the base URL plus "webview" when that URL is null or empty. When it
 * finishes, the timer also clears the host's webviewTimer field.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppConstants;

/**
 * The ten-second web pre-roll of a latest episode (EpisodeItemClickListener): the settings' ad page (or the server's
 * "webview" page) shows in the dialog, then the dialog closes and the episode's servers follow.
 */
public final class EpisodeWebviewTimer extends CountDownTimer {
    public final CastQueueHost.EpisodeAdapterBinder binder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;
    /**
     * Set after the first load so that later ticks keep the page instead of reloading it.
     */
    private boolean pageLoaded;

    public EpisodeWebviewTimer(CastQueueHost.EpisodeAdapterBinder binder, Dialog dialog, LatestEpisodes episode, int position) {
        // 10000 ms in all with a 1000 ms interval, so roughly ten ticks, of which only the first
        // does any work.
        super(10000, 1000);
        this.binder = binder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        if (!pageLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            String link = binder.host.settingsRepository.getSettings().getAdWebViewUrl();
            webView.loadUrl(link != null && !link.isEmpty() ? link : AppConstants.baseUrl + "webview");
            pageLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Clears the host's reference before playback starts, so the host no longer points at a
        // finished timer.
        binder.host.webviewTimer = null;
        binder.playEpisode(episode, position);
    }
}
