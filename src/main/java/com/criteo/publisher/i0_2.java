package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** The app's answer consumer: puts the answer into the LiveData the screen observes (kind 1: credits). */
public final class i0_2<T> implements Consumer<T> {
    public final MutableLiveData<T> liveData;
    public final int kind;

    public i0_2(MutableLiveData<T> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        liveData.setValue(value);
    }
}
