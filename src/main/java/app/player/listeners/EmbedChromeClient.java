/*
 * Mirrors a WebView's page-load progress onto the embed activity's progress bar, hiding the bar
 * once loading reaches 100.
 */
package app.player.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cynotia.ui.player.activities.EmbedActivity;

public final class EmbedChromeClient extends WebChromeClient {

    public final EmbedActivity activity;

    public EmbedChromeClient(EmbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        EmbedActivity activity = this.activity;
        // Example: 42 shows the bar filled to 42, while 100 removes it from layout with GONE
        // rather than leaving a full bar.
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        } else {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress(newProgress);
        }
    }
}
