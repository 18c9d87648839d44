package android.support.v4.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.session.AppSession;

/** Helpers the shrinker outlined from the app's code. */
public final class a_2 {
    private a_2() {
    }

    /** Registers the receiver for the action; with a null receiver, the sticky intent of that action. */
    public static Intent a(String action, Context context, BroadcastReceiver receiver) {
        return context.registerReceiver(receiver, new IntentFilter(action));
    }

    /** The API key the link resolver sends to the back end. */
    public static String e(AppSession session, Object builder) {
        return session.getSettings().getApiKey();
    }
}
