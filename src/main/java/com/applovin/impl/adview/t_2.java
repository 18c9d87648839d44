/*
 * Runnable created for one URL, to be run once the load has had time to finish. It acts only if
 * the activity is still LOADING and the view still shows that same URL.
 */
package com.applovin.impl.adview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynotia.ui.player.activities.EmbedActivity;

import analytics.AppUtils;
import app.player.listeners.EmbedVisibilityRunnable;

/** The embed page's load timeout: a page still loading after 15 seconds is stopped and the user told. */
public final class t_2 implements Runnable {
    public final WebViewClient client;
    public final WebView view;
    public final String url;

    public t_2(WebViewClient client, WebView view, String url) {
        this.client = client;
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        // The WebView's context is cast directly to EmbedActivity, so the view must have been
        // created with that activity as its context.
        EmbedActivity activity = (EmbedActivity) view.getContext();
        // The URL check makes a task for page A do nothing once the view has moved on to page B.
        if (activity.loadState == EmbedActivity.LoadState.LOADING && url.equals(view.getUrl())) {
            view.stopLoading();
            // ERROR is the state NetworkAvailableTask checks before it calls reloadIfOnline, so a
            // timed-out page is loaded again when the network returns.
            activity.loadState = EmbedActivity.LoadState.ERROR;
            new EmbedVisibilityRunnable(activity, false).run();
            AppUtils.showToast(activity, "Failed to load content. Please try again.");
        }
    }
}
