package com.applovin.impl;

/** The app's title joining that the shrinker kept under this name: a builder begun with three parts ("S0", season, "E"), the caller appends the rest. */
public final class mv_2 {
    private mv_2() {
    }

    public static StringBuilder g(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
