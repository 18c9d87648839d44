package com.google.android.material.badge;

import java.util.Optional;

/** Outlined helper the shrinker put here: an Optional's value, or null. */
public final class a_2 {
    public static Object a(Optional<?> optional) {
        return optional.orElse(null);
    }
}
