package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

/** The app's copy of the cast queue: its items, and whether it is detached from the remote one. */
public final class CastQueueManager {
    private static CastQueueManager instance;

    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = new CopyOnWriteArrayList<>();
    public boolean detached = true;

    private CastQueueManager() {
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        return instance;
    }
}
