package com.adjust.sdk;

import app.media.response.Episode;

/** Helpers the shrinker outlined from the app's code. */
public final class e_2 {
    private e_2() {
    }

    /** The episode's id, boxed, as the player request carries it. */
    public static Integer b(Episode episode) {
        return episode.getId();
    }
}
