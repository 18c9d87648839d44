/*
 * Gates a download click on an episode row. It checks three things in order: the login
 * requirement, the global download switch, and the episode's own download flag. At the first
 * failed check it shows a toast or message and stops. Only when all three pass does it call the
 * view holder's handlePlayClick with the episode and its index.
 */
package anime.details.ui;

import android.view.View;
import android.widget.Toast;

import com.cynotia.R;

import app.media.response.Episode;
import analytics.DialogHelper;

public final class DownloadClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final Episode item;
    public final int index;

    public DownloadClickListener(EpisodeAdapter.EpisodeViewHolder parent, Episode item, int index) {
        this.parent = parent;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = parent.adapter;
        // Login blocks only when the setting is exactly 1 and the adsManager's user has a null id.
        if (adapter.settingsRepository.getSettings().getLoginRequired() == 1 && adapter.adsManager.getUserInfo().getId() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only 0 means disabled; any other value lets the click through.
        if (adapter.settingsRepository.getSettings().getEnableDownload() == 0) {
            DialogHelper.showMessage(adapter.context, adapter.context.getString(R.string.download_disabled));
            return;
        }
        // A per-episode value of 0 blocks the download even when downloads are enabled globally.
        if (item.getMediaDownload() == 0) {
            Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        parent.handlePlayClick(item, index);
    }
}
