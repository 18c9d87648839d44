package queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Rebuilds a detached queue for a fresh load: its items without their old ids, then the new item. */
public final class QueueItemBuilder {

    private QueueItemBuilder() {
    }

    public static MediaQueueItem[] build(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            items[i] = new MediaQueueItem.Builder(queue.get(i).getMedia()).setAutoplay(queue.get(i).getAutoplay())
                    .setPreloadTime(queue.get(i).getPreloadTime()).build();
        }
        items[queue.size()] = item;
        return items;
    }
}
