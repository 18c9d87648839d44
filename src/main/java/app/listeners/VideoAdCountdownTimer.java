/*
 * A ten-second countdown that shows a web page in the given dialog before a movie's stream starts.
 * The first tick loads the page once, guarded by the activity's isStarted flag. On finish the
 * dialog closes, the stream loads, and the activity's shared state is reset.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import analytics.AppConstants;

public final class VideoAdCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public VideoAdCountdownTimer(MovieDetailsActivity activity,
                                 Dialog dialog,
                                 Media media) {
        // Ten seconds total with a tick every second. The page loads on the first tick, and the
        // stream starts when the time runs out.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        // Closing the dialog before onLoadStream keeps the web page from covering the playback
        // that follows.
        dialog.dismiss();
        Media currentMedia = media;
        activity.onLoadStream(currentMedia);
        // Resetting the flag lets the next countdown load its page again; if it stayed true, a
        // later dialog would stay blank.
        activity.isStarted = false;
        // Clears the activity's reference to this timer. cancel() on a timer that has already
        // finished has no effect.
        CountDownTimer t = activity.hideTimer;
        if (t != null) {
            t.cancel();
            activity.hideTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        MovieDetailsActivity act = activity;
        // isStarted lives on the activity, not the timer, so the page loads only once per
        // countdown even though onTick runs every second.
        if (!act.isStarted) {
            WebView web = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = web.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient());
            WebSettings settings = web.getSettings();
            settings.setSupportMultipleWindows(false);
            // Pages may run JavaScript but cannot open extra windows, and links stay inside this
            // WebView through the default WebViewClient.
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String webUrl = null;
            // Uses the configured webview link when it is set and not empty; otherwise
            // AppConstants.baseUrl plus "webview" is loaded.
            if (act.appConfig.getSettings().getWebviewLink() != null
                    && !act.appConfig.getSettings().getWebviewLink().isEmpty()) {
                webUrl = act.appConfig.getSettings().getWebviewLink();
                web.loadUrl(webUrl);
            } else {
                webUrl = AppConstants.baseUrl + "webview";
                web.loadUrl(webUrl);
            }
            act.isStarted = true;
        }
    }
}
