// Stand-in for the Cast remote media client: keeps the loaded and queued items (load, insert, append,
// insert-and-play) and reports each change to the registered callbacks.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything happens locally and at once, and each change calls the callbacks before the method
 * returns, whereas the real client sends requests to the receiver and reports status when it
 * answers; onMetadataUpdated is never called here.
 */
public class RemoteMediaClient {
    public abstract static class Callback {
        public void onStatusUpdated() {}

        public void onQueueStatusUpdated() {}

        public void onMetadataUpdated() {}
    }

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;
    private boolean playing;

    public void registerCallback(Callback callback) { callbacks.add(callback); }

    public void unregisterCallback(Callback callback) { callbacks.remove(callback); }

    /**
     * Item IDs are counted up from 1 locally, whereas in the real SDK the receiver assigns them.
     */
    private MediaQueueItem withId(MediaQueueItem item) {
        return new MediaQueueItem.Builder(item).setItemId(nextItemId++).build();
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) if (queue.get(i).getItemId() == itemId) return i;
        return -1;
    }

    private void report() {
        for (Callback c : callbacks) {
            c.onQueueStatusUpdated();
            c.onStatusUpdated();
        }
    }

    /**
     * customData is ignored by every queue call here.
     */
    public synchronized void load(MediaInfo media) {
        queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(media).build()}, 0, repeatMode, null);
    }

    public synchronized void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        for (MediaQueueItem item : items) queue.add(withId(item));
        this.repeatMode = repeatMode;
        currentItemId = queue.isEmpty() ? MediaQueueItem.INVALID_ITEM_ID : queue.get(Math.max(0, Math.min(startIndex, queue.size() - 1))).getItemId();
        playing = !queue.isEmpty();
        report();
    }

    public synchronized void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int at = indexOf(insertBeforeItemId);
        if (at < 0) at = queue.size();
        List<MediaQueueItem> added = new ArrayList<>();
        for (MediaQueueItem item : Arrays.asList(items)) added.add(withId(item));
        queue.addAll(at, added);
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID && !queue.isEmpty()) currentItemId = queue.get(0).getItemId();
        report();
    }

    public synchronized void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    public synchronized void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        int at = indexOf(insertBeforeItemId);
        if (at < 0) at = queue.size();
        MediaQueueItem added = withId(item);
        queue.add(at, added);
        currentItemId = added.getItemId();
        playing = true;
        report();
    }

    public synchronized MediaStatus getMediaStatus() {
        return new MediaStatus(queue, currentItemId, repeatMode, playing ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_IDLE);
    }

    public MediaInfo getMediaInfo() { return getMediaStatus().getMediaInfo(); }

    public MediaQueueItem getCurrentItem() { return getMediaStatus().getQueueItemById(currentItemId); }

    public boolean isPlaying() { return playing; }

    public boolean hasMediaSession() { return !queue.isEmpty(); }

    public void play() { playing = !queue.isEmpty(); report(); }

    public void pause() { playing = false; report(); }

    public void stop() {
        playing = false;
        report();
    }
}
