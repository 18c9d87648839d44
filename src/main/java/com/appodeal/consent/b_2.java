package com.appodeal.consent;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** The app's answer consumer: puts the answer into the LiveData the screen observes (kind 5: an upcoming title). */
public final class b_2<T> implements Consumer<T> {
    public final MutableLiveData<T> liveData;
    public final int kind;

    public b_2(MutableLiveData<T> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        liveData.setValue(value);
    }
}
