/*
 * Two-object callback: as an action it saves the media item in c through the repository of the
 * fragment reached from the featured subscriber in b, and as an event it reports video enabling,
 * with decoder counters, to each analytics listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.cynotia.data.local.entity.Media;

import callbacks.RunAction;
import app.ui.handlers.DetailsFragment.FeaturedHolder.FeaturedSubscriber;

public final class o_2 implements ListenerSet.Event, RunAction {
    public final Object b;
    public final Object c;

    public o_2(Object object, Object obj) {
        this.b = object;
        this.c = obj;
    }

    @Override
    public void run() {
        ((FeaturedSubscriber) b).mediaHolder.fragment.repository.saveMedia((Media) c);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoEnabled((AnalyticsListener.EventTime) b, (DecoderCounters) c);
    }
}
