/*
 * Re-enables network image loading on the supplied WebSettings once a page finishes, after the
 * base page client's own handling.
 */
package com.cynotia.ui.player.activities;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class BlockImagesWebViewClient extends EmbedActivity.PageClient {
    public final WebSettings settings;

    public BlockImagesWebViewClient(EmbedActivity activity, WebSettings settings) {
        // PageClient is an inner class of EmbedActivity, so it needs an enclosing instance,
        // supplied through this qualified super call.
        activity.super();
        this.settings = settings;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        settings.setBlockNetworkImage(false);
    }
}
