/*
 * Fades in the toolbar background as the scroll view moves down and shows the media name in the
 * title once the scroll reaches 256 pixels.
 */
package app.ui.listeners2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ToolbarScrollListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        SerieDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        int baseColor = Color.parseColor("#E6070707");
        int alpha;
        // Below 256, the alpha byte is the base 0xE6 masked with scrollY: at 128 the mask
        // 0x80FFFFFF gives 0x80070707, and at 0 the toolbar is fully transparent; from 256 on, the
        // full 0xE6 alpha stays.
        if (scrollY < 256) {
            alpha = scrollY << 24;
            baseColor &= 0xFFFFFF | alpha; // Alpha follows the scroll position
            // The title is cleared and hidden until the threshold is reached.
            activity.binding.title.setText("");
            activity.binding.title.setVisibility(View.GONE);
        } else {
            activity.binding.title.setText(media.getName());
            activity.binding.title.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(baseColor);
    }
}
