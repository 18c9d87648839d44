/*
 * Turns a queue menu choice into Google Cast queue commands on a RemoteMediaClient, reading local
 * queue state from the CastQueueManager instance for the owner's context. Each click wraps the
 * stored MediaInfo in an autoplaying MediaQueueItem. It then reloads the whole queue when the
 * manager reports it detached and non-empty, loads a one-item queue when the local queue is empty,
 * or otherwise edits the remote queue around the current item. Play now also opens
 * ExpandedControlsActivity.
 */
package app.player.actions;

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

import queue.CastQueueManager;
import queue.QueueItemBuilder;
import app.ui.handlers.CastQueueHost;
import menus.CastMenuFactory;

public final class CastQueueMenuListener implements CastMenuFactory.MenuItemClickListener {
    public final int mode;
    public final Object owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(Object owner, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

// Mode 0: owner is a Context; otherwise owner is an episode adapter binder.
@Override
public final boolean onMenuItemClick(MenuItem menuItem) {
    // Set only by play next and add to queue in the edit path, so the detached and empty-queue
    // paths never show a toast.
    String message = null;
    int currentItemId;
    // The default branch matches every mode but 0, and any break inside a branch leaves the switch
    // and returns false. Both branches repeat the same queue logic and differ only in how owner
    // yields a Context and in the preload time, so keep them in step.
    switch (this.mode) {
        default: {
            CastQueueHost.EpisodeAdapterBinder episodeAdapterBinder = (CastQueueHost.EpisodeAdapterBinder) this.owner;
            CastQueueManager castQueueManager = CastQueueManager.getInstance(episodeAdapterBinder.host.context);
            // Preload time is in seconds: the receiver may start buffering this item 2.0 seconds
            // before the previous one ends.
            MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
            MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[]{mediaQueueItem};
            if (castQueueManager.queueDetached && castQueueManager.queue.size() > 0) {
                // Reload the whole local queue with the new item appended
                if (menuItem.getItemId() != R.id.action_play_now) {
                    // Only play now and add to queue reload here; play next and any other id break
                    // out and return false.
                    if (menuItem.getItemId() != R.id.action_add_to_queue) break;
                }
                // The start index is the old local size, which points at the new item when the
                // built array ends with it. With 3 local items at indexes 0 to 2, the new item
                // sits at 3, so add to queue also starts playing it here. Repeat mode 0 is
                // REPEAT_MODE_REPEAT_OFF.
                this.remoteClient.queueLoad(QueueItemBuilder.build(castQueueManager.queue, mediaQueueItem), castQueueManager.queue.size(), 0, null);
            } else if (castQueueManager.queue.size() == 0) {
                // With nothing queued locally, any menu id, even one rejected in the other paths,
                // loads the single item at index 0 and returns true.
                this.remoteClient.queueLoad(mediaQueueItemArray, 0, 0, null);
            } else {
                currentItemId = castQueueManager.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Inserts the new item before the current one and plays it at once.
                    this.remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // The new item goes before the one after the current item: with 4 items and
                    // the current one at position 1, it lands before position 2. When the current
                    // item is last, there is nothing to insert before, so the item is appended.
                    int position = castQueueManager.indexOf(currentItemId);
                    if (position != castQueueManager.queue.size() - 1) {
                        currentItemId = castQueueManager.getItemAt(position + 1).getItemId();
                        this.remoteClient.queueInsertItems(mediaQueueItemArray, currentItemId, null);
                    } else {
                        this.remoteClient.queueAppendItem(mediaQueueItem, null);
                    }
                    message = episodeAdapterBinder.host.context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) break;
                    this.remoteClient.queueAppendItem(mediaQueueItem, null);
                    message = episodeAdapterBinder.host.context.getString(R.string.queue_item_added_to_queue);
                }
            }
            // Runs for every path that got this far, so play now always opens the expanded
            // controls.
            if (menuItem.getItemId() == R.id.action_play_now) {
                Intent intent = new Intent(episodeAdapterBinder.host.context, ExpandedControlsActivity.class);
                episodeAdapterBinder.host.context.startActivity(intent);
            }
            if (!TextUtils.isEmpty(message)) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(episodeAdapterBinder.host.context, message, 0).show();
            }
            return true;
        }
        case 0: {
            Context context = (Context)this.owner;
            CastQueueManager castQueueManager = CastQueueManager.getInstance(context);
            MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
            MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[]{mediaQueueItem};
            if (castQueueManager.queueDetached && castQueueManager.queue.size() > 0) {
                // Reload the whole local queue with the new item appended
                if (menuItem.getItemId() != R.id.action_play_now) {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) break;
                }
                this.remoteClient.queueLoad(QueueItemBuilder.build(castQueueManager.queue, mediaQueueItem), castQueueManager.queue.size(), 0, null);
            } else if (castQueueManager.queue.size() == 0) {
                this.remoteClient.queueLoad(mediaQueueItemArray, 0, 0, null);
            } else {
                currentItemId = castQueueManager.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    this.remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int position = castQueueManager.indexOf(currentItemId);
                    if (position != castQueueManager.queue.size() - 1) {
                        currentItemId = castQueueManager.getItemAt(position + 1).getItemId();
                        this.remoteClient.queueInsertItems(mediaQueueItemArray, currentItemId, null);
                    } else {
                        this.remoteClient.queueAppendItem(mediaQueueItem, null);
                    }
                    message = context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) break;
                    this.remoteClient.queueAppendItem(mediaQueueItem, null);
                    message = context.getString(R.string.queue_item_added_to_queue);
                }
            }
            if (menuItem.getItemId() == R.id.action_play_now) {
                context.startActivity(new Intent(context, ExpandedControlsActivity.class));
            }
            if (TextUtils.isEmpty(message)) return true;
            Toast.makeText(context, message, 0).show();
            return true;
        }
    }
    // Reached only through a break, for ids that the taken path does not handle.
    return false;
}

}
