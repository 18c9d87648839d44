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

import java.util.concurrent.CopyOnWriteArrayList;

import queue.CastQueueManager;
import queue.QueueItemBuilder;
import menus.CastMenuFactory;

/**
 * Listener for handling menu item clicks in the Cast episode queue.
 *
 * This class handles:
 * - Adding a new episode to the cast queue.
 * - Playing the selected episode immediately.
 * - Adding the episode to play next in the queue.
 *
 * For "Play Next" and "Add to Queue", a toast message confirms the action.
 * If "Play Now" is selected, the Expanded Controls screen is opened.
 */
public final class CastQueueMenuListener implements CastMenuFactory.OnMenuItemClickListener {

    public final DetailsFragment.FeaturedHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(
            DetailsFragment.FeaturedHolder holder,
            MediaInfo mediaInfo,
            RemoteMediaClient remoteClient
    ) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DetailsFragment activity = holder.fragment;

        String toastMessage = null;

        CastQueueManager queueManager = CastQueueManager.getInstance(activity.context);

        // Every menu choice queues this same item, which autoplays and starts preloading 2 seconds
        // before the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();

        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
        RemoteMediaClient client = remoteClient;
        CopyOnWriteArrayList queue = queueManager.queue;

        // Logic for handling different queue scenarios
        if (queueManager.queueDetached && queue.size() > 0) {
            // With an active, non-empty queue only play now and add to queue are accepted; both
            // reload the whole queue with the new item, starting at index queue.size(), e.g. 3 for
            // a queue of three.
            if (item.getItemId() != R.id.action_play_now
                    && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            client.queueLoad(
                    QueueItemBuilder.build(queue, queueItem),
                    queue.size(),
                    0,
                    null
            );

        } else if (queue.size() == 0) {
            // An empty queue loads just this item whatever was chosen, and no toast is shown.
            client.queueLoad(queueItems, 0, 0, null);

        } else {
            // Here the queue has items but is not active; currentItem must be non-null or this
            // throws.
            int currentItemId = queueManager.currentItem.getItemId();

            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);

            } else if (item.getItemId() == R.id.action_play_next) {
                int index = queueManager.indexOf(currentItemId);

                // When the current item is last, play next is an append; otherwise the item goes
                // before the one following the current item.
                if (index == queue.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(
                            queueItems,
                            queueManager.getItemAt(index + 1).getItemId(),
                            null
                    );
                }

                toastMessage = activity.context.getString(R.string.queue_item_added_to_play_next);

            } else if (item.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, null);
                toastMessage = activity.context.getString(R.string.queue_item_added_to_queue);

            } else {
                // Unknown menu ids return false so the click is not consumed.
                return false;
            }
        }

        // Launch Expanded Controls Activity if play now was selected
        if (item.getItemId() == R.id.action_play_now) {
            // Play now opens the expanded controls from every branch that reaches here.
            Intent intent = new Intent(activity.context, ExpandedControlsActivity.class);
            activity.context.startActivity(intent);
        }

        // Show toast if a message was set
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(activity.context, toastMessage, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
