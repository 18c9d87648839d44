/*
 * Holds a dialog plus weak links to an ExoPlayer and an AdsLoader2 page; finalize dismisses any
 * dialog still set.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlayer;

import app.player.listeners.AdsLoader2;

import java.lang.ref.WeakReference;

public final class PlayerDialogHolder {
    public static final class Marker {}

    public androidx.appcompat.app.e_2 dialog;
    /**
     * Readers must handle get() returning null.
     */
    public WeakReference<ExoPlayer> playerRef;
    public WeakReference<AdsLoader2> pageRef;

    @Override
    public final void finalize() throws Throwable {
        androidx.appcompat.app.e_2 d = dialog;
        if (d != null) {
            d.dismiss();
            dialog = null;
        }
        super.finalize();
    }
}
