/*
 * Opens a popup for an episode row, anchored on the clicked view and given the episode_item_popup
 * menu resource. The comments entry is hidden unless enableComments is nonzero. Menu clicks go to
 * an EpisodeMenuClickListener that holds the same view holder, episode and index.
 */
package anime.details.ui;

import android.view.MenuItem;
import android.view.View;

import com.cynotia.R;

import app.media.response.Episode;

public final class EpisodePopupClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final Episode item;
    public final int index;

    public EpisodePopupClickListener(EpisodeAdapter.EpisodeViewHolder parent, Episode item, int index) {
        this.parent = parent;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        p.i0_2 popup = new p.i0_2(view.getContext(), view);
        popup.b(R.menu.episode_item_popup);
        MenuItem commentsItem = popup.b.findItem(R.id.episode_comments);
        // Any nonzero enableComments value shows the comments entry; 0 hides it.
        commentsItem.setVisible(parent.adapter.settingsRepository.getSettings().getEnableComments() != 0);
        // Force the popup to show its menu icons
        popup.d.h = true;
        o.d_2 menuPopup = popup.d.j;
        if (menuPopup != null) {
            menuPopup.p(true);
        }
        // The listener is set before the final call on the popup.
        popup.e = new EpisodeMenuClickListener(parent, item, index);
        popup.c();
    }
}
