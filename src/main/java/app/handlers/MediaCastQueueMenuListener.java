/*
 * Puts a Media item on the remote cast queue in response to a cast menu choice, using the same
 * three paths as the history-item variant. A detached, non-empty queue is reloaded with the item
 * included. An empty queue is loaded with only the item. Otherwise the item is inserted relative
 * to the current item. This listener also handles the web caster item, which hands the link and
 * media to AppUtils.castMediaToWeb.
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
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import analytics.AppUtils;
import queue.CastQueueManager;
import menus.CastMenuFactory;
import queue.QueueItemBuilder;

public final class MediaCastQueueMenuListener implements CastMenuFactory.MenuItemClickListener {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    /**
     * Used only for the web caster choice; the cast queue path uses the MediaInfo instead.
     */
    public final String link;
    public final Media media;

    public MediaCastQueueMenuListener(HistoryFragment.HistoryFragmentHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String link, Media media) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
        this.link = link;
        this.media = media;
    }

    @Override // menus.CastMenuFactory.MenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HistoryFragment fragment = this.holder.fragment;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(fragment.context);
        MediaQueueItem mediaQueueItemBuild = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {mediaQueueItemBuild};
        boolean queueActive = castQueueManager.queueDetached;
        CopyOnWriteArrayList copyOnWriteArrayList = castQueueManager.queue;
        Context context = fragment.context;
        String string = null;
        // In a detached, non-empty queue, only play now and add to queue are honoured; play next
        // and web caster return false here.
        if (queueActive && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueLoad(QueueItemBuilder.build(copyOnWriteArrayList, mediaQueueItemBuild), copyOnWriteArrayList.size(), 0, null);
            } else {
                return false;
            }
        } else if (copyOnWriteArrayList.size() == 0) {
            // An empty queue takes any menu item, web caster included, and loads this item alone
            // at index 0.
            this.remoteClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // The current item is read without a null check, so the attached, non-empty path needs
            // one.
            int itemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(mediaQueueItemBuild, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int index = castQueueManager.indexOf(itemId);
                // If the current item is last, the new item is appended. Otherwise it is inserted
                // before the item right after the current one; for example, current at index 0 of
                // 3 inserts before index 1.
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
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, (Class<?>) ExpandedControlsActivity.class));
        }
        // The web caster id reaches here only when the queue was empty, because both other
        // branches return false for it. So web casting follows loading the item into the remote
        // queue.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            AppUtils.castMediaToWeb(context, this.link, this.media);
        }
        // Only play next and add to queue set a message, so other choices show no toast.
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(context, string, 0).show();
        }
        return true;
    }
}
