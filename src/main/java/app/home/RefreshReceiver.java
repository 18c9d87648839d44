/*
 * Calls the fragment's observeMovies each time a broadcast arrives; the context and intent are not
 * used.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {

    public final HomeFragment fragment;

    public RefreshReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.observeMovies();
    }
}
