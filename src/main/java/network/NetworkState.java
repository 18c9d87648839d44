/*
 * Asks the stored context for the ConnectivityManager on each call, and reports either the active
 * network's NetworkInfo or its NetworkCapabilities.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/** The device's active network as the download manager checks it. */
public final class NetworkState {
    public final Context context;

    public NetworkState(Context context) {
        this.context = context;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkInfo getNetworkInfo() {
        // getActiveNetworkInfo returns null when no network is active.
        return connectivity().getActiveNetworkInfo();
    }

    public NetworkCapabilities getNetworkCapabilities() {
        // Looks the manager up twice, once to find the active network and once to get its
        // capabilities.
        return connectivity().getNetworkCapabilities(connectivity().getActiveNetwork());
    }
}
