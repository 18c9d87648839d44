package com.amazon.device.ads;

import com.cynotia.ui.player.activities.EmbedActivity;
import com.cynotia.ui.player.activities.NetworkStateCallback;

/** The embed screen is online again (a network is available, or the cellular one changed): a page that failed to load is loaded again. */
public final class NetworkAvailableTask implements Runnable {
    public final NetworkStateCallback callback;
    public final int kind;

    public NetworkAvailableTask(NetworkStateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback.activity.loadState == EmbedActivity.LoadState.ERROR) {
            callback.activity.reloadIfOnline();
        }
    }
}
