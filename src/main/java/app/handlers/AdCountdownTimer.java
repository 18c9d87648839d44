/*
 * Runs a ten-second countdown with one-second ticks while a dialog shows a web ad, then opens a
 * history entry. On a tick, if the fragment's adShowing flag is clear, the dialog's WebView loads
 * the ad URL from the session settings and the flag is set, so later ticks skip the load. onFinish
 * dismisses the dialog, loads the entry through the holder, clears the flag, and cancels and
 * clears the fragment's stored timer.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final Dialog dialog;
    public final History history;

    public AdCountdownTimer(Dialog dialog, History history, HistoryFragment.HistoryFragmentHolder historyFragmentHolder) {
        // 10000 ms in total at 1000 ms steps, so about ten ticks come before onFinish.
        super(10000L, 1000L);
        this.holder = historyFragmentHolder;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        historyFragmentHolder.onLoadHistory(this.history);
        HistoryFragment historyFragment = historyFragmentHolder.fragment;
        // Clearing the flag lets the next countdown load the ad again.
        historyFragment.adShowing = false;
        CountDownTimer timer = historyFragment.timer;
        if (timer != null) {
            timer.cancel();
            historyFragmentHolder.fragment.timer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j) {
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        // The web ad is loaded only once per countdown
        if (!historyFragmentHolder.fragment.adShowing) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Pop-up windows from the ad page are refused.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(historyFragmentHolder.fragment.session.getSettings().getWebAdUrl());
            historyFragmentHolder.fragment.adShowing = true;
        }
    }
}
