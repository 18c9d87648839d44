/*
 * Handles a click in the cast menu for one media item by turning it into an autoplaying queue item
 * and sending the matching queue command to the remote media client. The shared CastQueueManager
 * picks the path: its queueDetached flag and queue size choose between reloading the whole queue,
 * loading the item alone, or editing the live queue around its current item. After the command, a
 * play-now click opens the expanded controls screen, and a play-next or add-to-queue click shows a
 * short confirmation toast.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cynotia.R;
import com.cynotia.ui.player.cast.ExpandedControlsActivity;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import queue.CastQueueManager;

import queue.QueueItemBuilder;

import menus.CastMenuFactory;

public final class CastQueueMenuListener2 implements CastMenuFactory.MenuItemClickListener {

    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener2(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        HistoryFragment.HistoryFragmentHolder fragmentHolder = owner.holder;
        CastQueueManager queueManager = CastQueueManager.getInstance(fragmentHolder.fragment.context);

        // The receiver autoplays this item and starts preloading it 2 seconds before the item
        // ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2.0).build();

        MediaQueueItem[] mediaQueueItemsArray = new MediaQueueItem[1];
        mediaQueueItemsArray[0] = queueItem;

        boolean queueActive = queueManager.queueDetached;
        CopyOnWriteArrayList<MediaQueueItem> queue = queueManager.queue;
        RemoteMediaClient remoteClient2 = remoteClient;
        HistoryFragment messageHolder = fragmentHolder.fragment;
        String toastMessage = null;
        // Example: detached with 3 items takes this branch; 0 items takes the next one whatever
        // queueDetached holds; attached with items takes the last one.
        if (queueActive && queue.size() > 0) {
            int id = menuItem.getItemId();
            if (id == R.id.action_play_now || id == R.id.action_add_to_queue) {
                final JSONObject customDataNull = null;
                // The stored queue and the new item are built into one array that replaces the
                // receiver's queue, with the queue size and 0 passed as the next two arguments.
                MediaQueueItem[] preBuilt = QueueItemBuilder.build(queue, queueItem);

                int queueSize = queue.size();
                int currentIndex = 0;

                remoteClient2.queueLoad(preBuilt, queueSize, currentIndex, customDataNull);
            } else {
                // Other ids return false before any activity or toast, so the click stays
                // unhandled.
                return false;
            }

        } else if (queue.size() == 0) {

            // No menu id is checked here, so every id loads the item alone as a fresh queue with
            // repeat off.
            remoteClient2.queueLoad(mediaQueueItemsArray, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

        } else {
            MediaQueueItem currentItemQueue = queueManager.currentItem;
            int currentItemId = currentItemQueue.getItemId();
            int menuId = menuItem.getItemId();

            if (menuId == R.id.action_play_now) {
                final JSONObject customDataNull = null;
                remoteClient2.queueInsertAndPlayItem(queueItem, currentItemId, customDataNull);

            } else if (menuId == R.id.action_play_next) {
                int lastIndex = queue.size() - 1;
                int currentIndex = queueManager.indexOf(currentItemId);

                // Example: with 4 items and the current one at index 3, the item is appended; with
                // the current one at index 1, it is inserted before index 2, right after the
                // current one.
                if (currentIndex == lastIndex) {
                    remoteClient2.queueAppendItem(queueItem, null);
                } else {
                    MediaQueueItem nextItem = queueManager.getItemAt(currentIndex + 1);
                    int nextItemId = nextItem.getItemId();
                    remoteClient2.queueInsertItems(mediaQueueItemsArray, nextItemId, null);
                }

                toastMessage = fragmentHolder.fragment.context.getString(R.string.queue_item_added_to_play_next);

            } else if (menuId == R.id.action_add_to_queue) {
                remoteClient2.queueAppendItem(queueItem, null);

                toastMessage = fragmentHolder.fragment.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Play now opens the expanded controls in every branch, once the queue command has been
        // sent.
        if (menuItem.getItemId() == R.id.action_play_now) {
            HistoryFragment finalMessageHolder = messageHolder;
            Context finalContext = finalMessageHolder.context;
            Class<ExpandedControlsActivity> activityClass = ExpandedControlsActivity.class;
            Intent intent = new Intent(finalContext, activityClass);
            finalMessageHolder.context.startActivity(intent);
        }

        // Only play next and add to queue on an attached queue set a message; on every other path
        // it stays null and no toast shows.
        if (!TextUtils.isEmpty(toastMessage)) {
            messageHolder = fragmentHolder.fragment;
            Context context = messageHolder.context;

            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(context, toastMessage, duration).show();
        }

        return true;
    }
}
