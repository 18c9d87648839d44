/*
 * Relays connectivity events from ConnectivityManager to EmbedActivity's UI thread. Becoming
 * available and gaining a cellular transport both post NetworkAvailableTask with 5, and loss posts
 * NetworkLostTask with 6. These callbacks are not delivered on the main thread, so each one hops
 * through runOnUiThread before touching the activity.
 */
package com.cynotia.ui.player.activities;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.amazon.device.ads.NetworkAvailableTask;
import com.applovin.impl.adview.NetworkLostTask;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final EmbedActivity activity;

    public NetworkStateCallback(EmbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(@NonNull Network network) {
        EmbedActivity embedActivity = activity;
        embedActivity.runOnUiThread(new NetworkAvailableTask(this, 5));
    }

    @Override
    public final void onLost(@NonNull Network network) {
        EmbedActivity embedActivity = activity;
        embedActivity.runOnUiThread(new NetworkLostTask(this, 6));
    }

    @Override
    public final void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        // transport type 0 is cellular
        if (networkCapabilities.hasTransport(0)) {
            EmbedActivity embedActivity = activity;
            embedActivity.runOnUiThread(new NetworkAvailableTask(this, 5));
        }
    }
}
