/*
 * Handles two events for a details screen. A menu choice sends a media item to the Cast receiver
 * queue; a rewarded-ad callback resumes playback from history. For menu clicks the three fields
 * hold a details helper, a MediaInfo and a RemoteMediaClient. For the reward they hold an anime
 * activity, a History and a Media. The queue decision reads the shared CastQueueManager for the
 * helper's context.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.player.cast.ExpandedControlsActivity;

import queue.CastQueueManager;
import queue.QueueItemBuilder;
import analytics.AppUtils;

public final class PlayQueueMenuListener implements p.i0_2.a_2, OnUserEarnedRewardListener {
    public final Object owner;
    public final Parcelable payload;
    public final Object media;

    public PlayQueueMenuListener(Object owner, Parcelable payload, Object media) {
        this.owner = owner;
        this.payload = payload;
        this.media = media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        SerieDetailsHelper serieDetailsHelper = (SerieDetailsHelper) this.owner;
        Context context = serieDetailsHelper.context;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(context);
        // The new item autoplays, is preloaded 2 seconds ahead, and is the only element of the
        // array used by the load and insert calls.
        MediaQueueItem queueItem = new MediaQueueItem.Builder((MediaInfo) this.payload).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {queueItem};
        String string = null;
        // This path runs when the queue is attached, or when it is detached but empty. A detached
        // queue that is not empty is rebuilt in the else branch instead.
        if (!castQueueManager.queueDetached || castQueueManager.queue.size() <= 0) {
            if (castQueueManager.queue.size() == 0) {
            	((RemoteMediaClient) this.media).queueLoad(mediaQueueItemArr, 0, 0, null);
            } else {
                int itemId = castQueueManager.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                	((RemoteMediaClient) this.media).queueInsertAndPlayItem(queueItem, itemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // With three items and the current one at index 1, d is 1, not the last index
                    // 2, so the item is inserted before index 2 and plays right after the current
                    // one. At index 2 it would be appended.
                    int d = castQueueManager.indexOf(itemId);
                    if (d == castQueueManager.queue.size() - 1) {
                    	((RemoteMediaClient) this.media).queueAppendItem(queueItem, null);
                    } else {
                    	((RemoteMediaClient) this.media).queueInsertItems(mediaQueueItemArr, castQueueManager.getItemAt(d + 1).getItemId(), null);
                    }
                    string = context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                	((RemoteMediaClient) this.media).queueAppendItem(queueItem, null);
                    string = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Unknown menu items return false before any screen is opened or toast is
                    // shown.
                    return false;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
        	// Reload the whole stored queue with the new item at its end, starting from that item
        	((RemoteMediaClient) this.media).queueLoad(QueueItemBuilder.build(castQueueManager.queue, queueItem), castQueueManager.queue.size(), 0, null);
        } else {
            return false;
        }
        // Only play now opens the expanded controls screen, whichever path queued the item.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(string)) {
            AppUtils.showToast(context.getApplicationContext(), string);
        }
        return true;
    }


    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int i = AnimeDetailsActivity.stateFlag;
        ((AnimeDetailsActivity) this.owner).playFromHistory((History) this.payload, (Media) this.media);
    }
}
