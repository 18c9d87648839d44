/*
 * Holds a string and an object in two roles: as a listener event it reports that the audio decoder
 * named by the string was released at the stored event time, and as a component factory it creates
 * the component inside a named trace section.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Trace;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class c_2 implements ListenerSet.Event, ComponentFactory {
    public final String b;
    public final Object c;

    public c_2(AnalyticsListener.EventTime eventTime, String str, long timestampMs, long durationMs) {
        this.c = eventTime;
        this.b = str;
    }

    public c_2(String str, Component component) {
        this.b = str;
        this.c = component;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioDecoderReleased((AnalyticsListener.EventTime) c, b);
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = this.b;
        Component component = (Component) this.c;
        try {
            Trace.beginSection(str);
            return component.f.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

}
