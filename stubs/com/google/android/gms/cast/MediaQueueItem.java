// Stand-in for a Cast queue item; the remote client gives it its item id when it is queued.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private int itemId = INVALID_ITEM_ID;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) { this.media = media; }

    public MediaInfo getMedia() { return media; }

    public int getItemId() { return itemId; }

    public boolean getAutoplay() { return autoplay; }

    public double getPreloadTime() { return preloadTime; }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) { item = new MediaQueueItem(media); }

        public Builder(MediaQueueItem other) {
            item = new MediaQueueItem(other.media);
            item.itemId = other.itemId;
            item.autoplay = other.autoplay;
            item.preloadTime = other.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) { item.autoplay = autoplay; return this; }

        public Builder setPreloadTime(double seconds) { item.preloadTime = seconds; return this; }

        /** Used by the remote client's stand-in when it queues the item. */
        public Builder setItemId(int itemId) { item.itemId = itemId; return this; }

        public MediaQueueItem build() { return item; }
    }
}
