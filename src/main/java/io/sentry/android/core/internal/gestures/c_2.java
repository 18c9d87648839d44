package io.sentry.android.core.internal.gestures;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import com.cynotia.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import anime.details.ui.EpisodeAdapter;
import queue.CastQueueManager;

/** The anime episode's cast popup: play now loads the episode on the device, add to queue appends it. */
public final class c_2 implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public c_2(EpisodeAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        CastQueueManager queueManager = CastQueueManager.getInstance(holder.adapter.context);
        if (menuItem.getItemId() == R.id.action_add_to_queue && !queueManager.detached && queueManager.queueItems.size() > 0) {
            remoteClient.queueAppendItem(queueItem, null);
        } else {
            remoteClient.queueLoad(new MediaQueueItem[]{queueItem}, 0, 0, null);
        }
        return true;
    }
}
