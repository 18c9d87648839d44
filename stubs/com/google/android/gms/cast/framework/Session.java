// Stand-in for a Cast framework session.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() { return connected; }

    public boolean isConnecting() { return false; }

    public boolean isDisconnected() { return !connected; }
}
