/*
 * Fades the details toolbar in as the scroll view moves. On each scroll change it reads scrollY.
 * Below 256, it keeps the bar colour's RGB, takes the alpha as the bitwise AND of the offset with
 * the colour's own alpha byte, and hides the title. From 256 on, it uses the full colour and shows
 * the media name as the title.
 */
package anime.details.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public ToolbarScrollListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int color;
        Media item = this.media;
        int scrolly = animeDetailsActivity.binding.scrollView.getScrollY();
        // Offsets 0 to 255 fit in the alpha byte. For example, scrollY 100 (0x64) gives alpha 0xE6
        // & 0x64 = 0x64, and 255 gives 0xE6, the full colour's alpha.
        if (scrolly < 256) {
            int baseColour = Color.parseColor("#E6070707");
            // Near the top the scroll offset masks the alpha byte of the bar colour
            color = baseColour & (scrolly << 24 | 0x00FFFFFF);
            animeDetailsActivity.binding.toolbarTitle.setText("");
            animeDetailsActivity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            color = Color.parseColor("#E6070707");
            // The title is set again on every scroll event past the threshold.
            animeDetailsActivity.binding.toolbarTitle.setText(item.getName());
            animeDetailsActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        animeDetailsActivity.binding.toolbar.setBackgroundColor(color);
    }
}
