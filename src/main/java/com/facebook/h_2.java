package com.facebook;

import android.os.Bundle;

import app.session.AppSession;

/** Outlined helper the shrinker put here: one HTTP header for an external player's header bundle. */
public final class h_2 {

    /** The header the settings give (the "header" setting) under this name. */
    public static void d(AppSession session, Bundle bundle, String name) {
        bundle.putString(name, session.getSettings().getHeader());
    }

    public static void d(String value, Bundle bundle, String name) {
        bundle.putString(name, value);
    }
}
