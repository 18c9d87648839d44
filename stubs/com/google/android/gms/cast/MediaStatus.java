// Stand-in for a Cast media status: the remote queue and the item playing.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int repeatMode;
    private final int playerState;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int repeatMode, int playerState) {
        this.queueItems = Collections.unmodifiableList(new ArrayList<>(queueItems));
        this.currentItemId = currentItemId;
        this.repeatMode = repeatMode;
        this.playerState = playerState;
    }

    public List<MediaQueueItem> getQueueItems() { return queueItems; }

    public int getQueueItemCount() { return queueItems.size(); }

    public MediaQueueItem getQueueItem(int index) { return index >= 0 && index < queueItems.size() ? queueItems.get(index) : null; }

    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) if (item.getItemId() == itemId) return item;
        return null;
    }

    public Integer getIndexById(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) if (queueItems.get(i).getItemId() == itemId) return i;
        return null;
    }

    public int getCurrentItemId() { return currentItemId; }

    public int getQueueRepeatMode() { return repeatMode; }

    public int getPlayerState() { return playerState; }

    /**
     * Looked up from the queue here, so it is null when the current item id is not queued; the
     * SDK's status carries its own media info.
     */
    public MediaInfo getMediaInfo() {
        MediaQueueItem item = getQueueItemById(currentItemId);
        return item == null ? null : item.getMedia();
    }
}
