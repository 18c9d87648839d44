/*
 * Runs a ten-second countdown behind the dialog shown before a movie download. On its first tick
 * it loads a web page into the dialog's WebView, and when the countdown ends it closes the dialog
 * and opens the downloads dialog for the stored media. The activity's isStarted flag is the state
 * they share: onTick sets it after loading, so later ticks return early, and onFinish clears it
 * and cancels any hideTimer the activity holds.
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

import org.jetbrains.annotations.NotNull;

import analytics.AppConstants;

public final class AdCountdownTimer extends CountDownTimer {
	
	public final MovieDetailsActivity activity;
	public final Dialog dialog;
	public final Media media;

	public AdCountdownTimer(@NotNull MovieDetailsActivity activity, @NotNull Dialog dialog, @NotNull Media media) {

		// The total is 10,000 ms with a 1,000 ms interval, so onTick fires about once a second,
		// but the page is loaded only on the first of those calls.
		super(10_000L, 1000L);
		this.activity = activity;
		this.dialog = dialog;
		this.media = media;
		
	}

	public void onFinish() {

		this.dialog.dismiss();
		
		this.activity.showDownloadsDialog(this.media);

		MovieDetailsActivity activity = this.activity;
		// Clearing the flag lets the next timer load the page again on its first tick.
		activity.isStarted = false;
		
		if (activity.hideTimer != null) {

			CountDownTimer hideTimer = activity.hideTimer;
			
			hideTimer.cancel();
			// Nulling the reference after cancel means a later finish finds no hideTimer and skips
			// this block.
			activity.hideTimer = null;
			
		}

	}

	@SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
	public void onTick(long elapsedTime) {
		
		// Every tick after the page has been loaded returns here, because isStarted is set at the
		// end of the first full run.
		if (this.activity.isStarted) {
			return;
		}

		WebView wv = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);

		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(new WebViewClient());

		WebSettings wSettings = wv.getSettings();
		wSettings.setJavaScriptEnabled(true);
		wSettings.setSupportMultipleWindows(false);
		wSettings.setJavaScriptCanOpenWindowsAutomatically(false);

		// The configured URL is used only when it is non-null and non-empty; otherwise the page at
		// AppConstants.baseUrl plus "webview" is loaded.
		if ((this.activity.appConfig.getSettings().getWebViewUrl() != null)
				&& (!this.activity.appConfig.getSettings().getWebViewUrl().isEmpty())) {

			wv.loadUrl(this.activity.appConfig.getSettings().getWebViewUrl());

		} else {

			wv.loadUrl(AppConstants.baseUrl + "webview");
		}

		this.activity.isStarted = true;

	}

}
