/*
 * Runnable that shows a fixed no-connection toast on the embed activity reached through the
 * callback. The kind is stored, but run ignores it.
 */
package com.applovin.impl.adview;

import com.cynotia.ui.player.activities.NetworkStateCallback;

import analytics.AppUtils;

/** The embed screen lost its network: the user is told. */
public final class NetworkLostTask implements Runnable {
    public final NetworkStateCallback callback;
    public final int kind;

    public NetworkLostTask(NetworkStateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.showToast(callback.activity, "No internet connection available");
    }
}
