// Stand-in for the Cast framework's CastButtonFactory: a tap on the Cast button lists the stand-in's device
// (picking it starts the session) or, while connected, offers to stop casting.
package com.google.android.gms.cast.framework;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        SessionManager sessions = CastContext.getSharedInstance(context).getSessionManager();
        button.setOnClickListener(v -> {
            boolean connected = sessions.getCurrentCastSession() != null;
            CharSequence[] items = {connected ? "Stop casting" : sessions.session.getCastDevice().getFriendlyName()};
            new AlertDialog.Builder(v.getContext()).setTitle("Cast to").setItems(items, (dialog, which) -> {
                if (connected) sessions.endCurrentSession(true);
                else sessions.startSession(null);
            }).show();
        });
    }
}
