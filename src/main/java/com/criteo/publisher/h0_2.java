package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** The app's answer consumer that the shrinker put here: a request's answer becomes the value of a view model's live data. */
public final class h0_2 implements Consumer<Object> {
    public final MutableLiveData liveData;

    public h0_2(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
