/*
 * Handles a menu choice on a Cast item. It builds an autoplaying queue item for the media and
 * sends it to the remote media client, placing it according to the local queue manager's state.
 * After a handled choice, play now opens the expanded controls, and a toast appears when a message
 * was set. Unhandled menu ids return false so the menu can pass them on.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cynotia.R;
import com.cynotia.ui.player.cast.ExpandedControlsActivity;

import menus.CastMenuFactory;
import queue.CastQueueManager;
import queue.QueueItemBuilder;

public final class QueueMenuItemListener implements CastMenuFactory.MenuItemClickListener {

    public final CastQueueHost.EpisodeAdapterBinder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public QueueMenuItemListener(CastQueueHost.EpisodeAdapterBinder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        CastQueueHost host = holder.host;
        CastQueueManager queueManager = CastQueueManager.getInstance(host.context);
        // A preload time of 2.0 asks the receiver to start loading this item two seconds before
        // the previous one ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItemArray = {queueItem};
        String message = null;

        // A detached queue that still has items is reloaded on the receiver from
        // QueueItemBuilder.build over the stored queue and the new item, starting at the old queue
        // size. Only play now and add to queue are accepted here.
        if (queueManager.queueDetached && queueManager.queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteClient.queueLoad(QueueItemBuilder.build(queueManager.queue, queueItem),
                    queueManager.queue.size(), 0, null);
        } else if (queueManager.queue.size() == 0) {
            // An empty queue is replaced by the single new item at index 0, whichever action was
            // chosen.
            remoteClient.queueLoad(queueItemArray, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentIndex = queueManager.indexOf(currentItemId);
                // When the current item is last, play next becomes an append. Otherwise the new
                // item is inserted before the item after the current one. For ids 5, 7, 9 with 7
                // current at index 1, it goes before 9.
                if (currentIndex == queueManager.queue.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    int nextItemId = queueManager.getItemAt(currentIndex + 1).getItemId();
                    remoteClient.queueInsertItems(queueItemArray, nextItemId, null);
                }
                message = host.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItem, null);
                message = host.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(host.context, ExpandedControlsActivity.class);
            host.context.startActivity(intent);
        }

        // Only the play-next and add-to-queue branches of a live queue set a message, so
        // whole-queue loads show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(host.context, message, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
