package analytics;

import android.graphics.Color;
import android.view.ViewTreeObserver;

/**
 * Masks the toolbar background's alpha with the scroll offset while the scroll view
 * is less than 256 px down.
 */
public final class ToolbarScrollFadeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarScrollFadeListener(
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int y = scrollView.getScrollY();
        String colorCode = "#E6070707";
        int color = Color.parseColor(colorCode);
        // From 256 px down the parsed colour is used unchanged, with alpha 0xE6.
        if (y < 256) {
            // The scroll offset is ANDed into the alpha byte. For example y = 200 (0xC8) gives
            // alpha 0xE6 & 0xC8 = 0xC0.
            color &= (y << 24) | 0xFFFFFF;
        }
        toolbar.setBackgroundColor(color);
    }
}
