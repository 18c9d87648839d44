// Stand-in for a Cast session with the stand-in's one device and its remote media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final CastDevice device;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(CastDevice device) { this.device = device; }

    public CastDevice getCastDevice() { return device; }

    public RemoteMediaClient getRemoteMediaClient() { return connected ? remoteMediaClient : null; }
}
