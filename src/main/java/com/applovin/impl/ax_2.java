package com.applovin.impl;

import com.cynotia.data.model.media.Resume;

/** The app's resume helper (kept under the shrinker's name): the time left of a title watched up to its resume position. */
public final class ax_2 {

    private ax_2() {
    }

    public static int c(Resume resume, int duration) {
        return duration - resume.getPosition();
    }
}
