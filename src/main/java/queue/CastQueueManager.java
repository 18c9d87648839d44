package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastSessionProvider;

/**
 * The app's copy of the cast queue: its items, the item playing, and whether it is detached from the remote one
 * (no cast session: the queue menus rebuild and reload it).
 */
public final class CastQueueManager {
    private static CastQueueManager instance;

    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    public MediaQueueItem currentItem;
    public boolean queueDetached = true;

    private CastQueueManager() {
    }

    /** The one copy, brought up to date with the connected device's queue. */
    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        CastSession session = CastSessionProvider.getCastSession(context);
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (status != null) {
            instance.queue.clear();
            instance.queue.addAll(status.getQueueItems());
            instance.currentItem = status.getQueueItemById(status.getCurrentItemId());
            instance.queueDetached = false;
        } else {
            // Without a device or loaded media the items kept are a detached queue: the next play reloads them with the new item.
            instance.queueDetached = true;
        }
        return instance;
    }

    /** The position of the item with that id in the queue, or -1. */
    public int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItemAt(int position) {
        return queue.get(position);
    }
}
