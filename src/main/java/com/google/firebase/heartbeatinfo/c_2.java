package com.google.firebase.heartbeatinfo;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** The app's success consumer that the shrinker put here: a request's answer is posted to the view model's live data. */
public final class c_2 implements Consumer<Object> {
    public final MutableLiveData liveData;

    public c_2(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
