/*
 * Gates a watch click on an episode row. It shows a toast and stops when login is required
 * (setting 1) and the user has no id, or when the episode's stream flag is anything other than 1.
 * Otherwise it passes the episode and index to the view holder's playEpisode.
 */
package anime.details.ui;

import android.view.View;
import android.widget.Toast;

import com.cynotia.R;

import app.media.response.Episode;

public final class WatchClickListener implements View.OnClickListener {
   public final EpisodeAdapter.EpisodeViewHolder parent;
   public final Episode item;
   public final int index;

    public WatchClickListener(EpisodeAdapter.EpisodeViewHolder parent, Episode item, int index) {
        this.parent = parent;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = this.parent.adapter;
        if (adapter.settingsRepository.getSettings().getLoginRequired() == 1 && adapter.adsManager.getUserInfo().getId() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        // This test is stricter than the download gate's check for 0: for example, a stream value
        // of 2 is refused here.
        if (this.item.getStream() != 1) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        this.parent.playEpisode(item, this.index);
    }
}
