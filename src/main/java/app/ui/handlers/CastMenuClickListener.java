package app.ui.handlers;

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

import queue.QueueItemBuilder;
import queue.CastQueueManager;

public final class CastMenuClickListener implements p.i0_2.a_2 {

    public final CastController.CastHolder holder;
    public final RemoteMediaClient remoteClient;
    public final MediaInfo mediaInfo;

    public CastMenuClickListener(CastController.CastHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CastQueueManager queueManager = CastQueueManager.getInstance(this.holder.controller.context);
        String message = null;
        // A preload time of 2.0 seconds lets the receiver start buffering this item shortly before
        // the previous one ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0).build();

        MediaQueueItem[] mediaQueueItem = {queueItem};

        CopyOnWriteArrayList<MediaQueueItem> queueItems = queueManager.queue;
        Context mContext = this.holder.controller.context;
        // In the detached case only play-now and add-to-queue are accepted, and the start index is
        // the local list size, so with three local items playback starts at index 3.
        if (queueManager.queueDetached && queueItems.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteClient.queueLoad(QueueItemBuilder.build(queueItems, queueItem), queueItems.size(), 0, null);
        } else if (queueItems.size() == 0) {
            remoteClient.queueLoad(mediaQueueItem, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current item's id and played at once.
                this.remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentItemIndex = queueManager.indexOf(currentItemId);
                // If the current item is last there is no following id to insert before, so the
                // item is appended; otherwise, with the current item at index 1 of 4, it is
                // inserted before the item at index 2.
                if (currentItemIndex == queueItems.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    int nextItemId = queueManager.getItemAt(currentItemIndex + 1).getItemId();
                    remoteClient.queueInsertItems(mediaQueueItem, nextItemId, null);
                }
                message = mContext.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                remoteClient.queueAppendItem(queueItem, null);
                message = mContext.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Checked after all branches, so play-now opens the expanded controls whichever queue path
        // ran.
        if (menuItem.getItemId() == R.id.action_play_now) {
            mContext.startActivity(new Intent(mContext, ExpandedControlsActivity.class));
        }
        // The message stays null for play-now and for both load branches, so no toast appears
        // there.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
