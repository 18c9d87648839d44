package analytics;

import android.graphics.Color;
import android.view.ViewTreeObserver;

/**
 * Sets the toolbar background's alpha to the scroll offset while the scroll view is
 * less than 256 px down, keeping the colour's RGB; beyond that the full colour is used.
 */
public final class ToolbarScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarScrollColorListener(androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int y = this.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (y < 256) {
            // The alpha byte is replaced by y and the RGB is kept. For example y = 128 gives
            // 0x80070707. Alpha rises from 0 to 0xFF over 0–255 px, and from 256 px the 0xE6 alpha
            // applies.
            color = (y << 24) & 0xFF000000 | color & 0x00FFFFFF;
            this.toolbar.setBackgroundColor(color);
        } else {
            this.toolbar.setBackgroundColor(color);
        }
    }
}
