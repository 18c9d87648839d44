/*
 * Adds one media item to the remote cast queue in response to a cast menu choice. It builds a
 * single autoplaying queue item with a 2 second preload. It then takes one of three paths based on
 * the shared CastQueueManager state. A detached queue that has items is reloaded with the new item
 * included. An empty queue is loaded with only the new item. Otherwise the item is inserted
 * relative to the currently playing item. Play now also opens the expanded controls screen, and
 * the play-next and add-to-queue cases show a short toast.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cynotia.R;
import com.cynotia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import queue.CastQueueManager;
import menus.CastMenuFactory;
import queue.QueueItemBuilder;

public final class CastQueueMenuListener implements CastMenuFactory.MenuItemClickListener {
    public final RemoteMediaClient remoteClient;
    public final HistoryFragment presenter;
    public final MediaInfo mediaInfo;

    public CastQueueMenuListener(HistoryFragment HistoryFragment, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.presenter = HistoryFragment;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override // menus.CastMenuFactory.MenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.presenter.context;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(context);
        // The 2.0 value is the preload time in seconds before the previous item ends, and autoplay
        // lets the item start on its own when reached.
        MediaQueueItem mediaQueueItemBuild = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {mediaQueueItemBuild};
        boolean queueActive = castQueueManager.queueDetached;
        CopyOnWriteArrayList copyOnWriteArrayList = castQueueManager.queue;
        String string = null;
        // With a detached, non-empty queue, only play now and add to queue reload the queue,
        // starting at the current queue size; for example, 3 stored items give start index 3. Any
        // other item returns false.
        if (queueActive && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueLoad(QueueItemBuilder.build(copyOnWriteArrayList, mediaQueueItemBuild), copyOnWriteArrayList.size(), 0, null);
            } else {
                return false;
            }
        } else if (copyOnWriteArrayList.size() == 0) {
            this.remoteClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // currentItem is read without a null check, so on this path the manager must have a
            // current item.
            int itemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(mediaQueueItemBuild, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int index = castQueueManager.indexOf(itemId);
                // If the current item is last, appending and playing next are the same. Otherwise
                // the item goes before the one after the current item; for example, current at
                // index 1 of 4 inserts before the item at index 2.
                if (index == copyOnWriteArrayList.size() - 1) {
                    this.remoteClient.queueAppendItem(mediaQueueItemBuild, null);
                } else {
                    this.remoteClient.queueInsertItems(mediaQueueItemArr, castQueueManager.getItemAt(index + 1).getItemId(), null);
                }
                string = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(mediaQueueItemBuild, null);
                string = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Checked after every branch, so play now opens the controls screen both on the
        // empty-queue path and on the detached path.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, (Class<?>) ExpandedControlsActivity.class));
        }
        // The message is set only by play next and add to queue in the attached branch, so the
        // other paths show no toast.
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(context, string, 0).show();
        }
        return true;
    }
}
