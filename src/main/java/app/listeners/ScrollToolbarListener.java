/*
 * Fades the details toolbar in as the scroll view moves down and shows the media title once the
 * offset reaches 256 pixels.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollToolbarListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
    @Override
    public final void onScrollChanged() {
        var scrollY = activity.binding.scrollView.getScrollY();
        var newAlpha = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Below 256 the alpha byte is ANDed with scrollY: at 64 (0x40) the mask is 0x40FFFFFF
            // and 0xE6 & 0x40 gives alpha 0x40; from 256 on, the full 0xE6 alpha stays.
            newAlpha &= 0xffffff | (scrollY << 24);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(newAlpha);

    }
}
