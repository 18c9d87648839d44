package com.criteo.publisher;

import androidx.lifecycle.p0_2;

import io.reactivex.functions.Consumer;

/**
 * Dispatches on b. 6: the profiles screen (c) as the adapter's profileActionListener; 7: an Rx
 * consumer that posts each value into the live data c.
 */
public final class k0_2 implements Consumer<Object> {
    public final int b;
    public final Object c;

    public k0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        ((p0_2<Object>) c).r(value);
    }
}
