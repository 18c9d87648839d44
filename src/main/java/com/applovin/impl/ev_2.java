package com.applovin.impl;

/**
 * The profiles screen's hold on its list: set as the adapter's profileClickListener (b 4), it gives
 * the avatar picker the screen (c) that uploads the picked image.
 */
public final class ev_2 {
    public final int b;
    public final Object c;

    public ev_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }
}
