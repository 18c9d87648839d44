// Stand-in for the Cast framework's session manager: one device; startSession connects to it,
// endCurrentSession disconnects.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import com.google.android.gms.cast.CastDevice;

/**
 * There is one fixed device session, and stopCasting is ignored, whereas the real
 * endCurrentSession(true) also stops the receiver app.
 */
public class SessionManager {
    private final CastContext context;
    final CastSession session = new CastSession(new CastDevice("Living Room TV"));

    SessionManager(CastContext context) { this.context = context; }

    public CastSession getCurrentCastSession() { return session.connected ? session : null; }

    public Session getCurrentSession() { return getCurrentCastSession(); }

    public void startSession(Intent intent) {
        session.connected = true;
        context.notifyState();
    }

    public void endCurrentSession(boolean stopCasting) {
        session.connected = false;
        context.notifyState();
    }
}
