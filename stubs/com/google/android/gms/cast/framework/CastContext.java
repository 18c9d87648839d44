// Stand-in for the Cast framework's context: one shared instance with one device to cast to.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared instance; unlike the real context, getCastState here gives only CONNECTED or
 * NOT_CONNECTED, never NO_DEVICES_AVAILABLE or CONNECTING.
 */
public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized CastContext getSharedInstance() {
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public static CastContext getSharedInstance(Context context) { return getSharedInstance(); }

    public SessionManager getSessionManager() { return sessionManager; }

    public int getCastState() {
        return sessionManager.getCurrentCastSession() != null ? CastState.CONNECTED : CastState.NOT_CONNECTED;
    }

    public void addCastStateListener(CastStateListener listener) { listeners.add(listener); }

    public void removeCastStateListener(CastStateListener listener) { listeners.remove(listener); }

    void notifyState() {
        int state = getCastState();
        for (CastStateListener l : listeners) l.onCastStateChanged(state);
    }
}
