package com.criteo.publisher;

import app.session.AppSession;

/** Helpers the shrinker outlined from the app's code. */
public final class y0_2 {
    private y0_2() {
    }

    /** Whether the back end gave no API key, so the resolver gets none. */
    public static boolean g(AppSession session) {
        String key = session.getSettings().getApiKey();
        return key == null || key.isEmpty();
    }

    public static StringBuilder b(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
