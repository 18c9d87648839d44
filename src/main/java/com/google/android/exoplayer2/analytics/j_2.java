/*
 * Two-object callback: the view-holder constructor prepares removing an anime from the database,
 * and the event-time constructor prepares a first-frame-rendered report for analytics listeners.
 * Only the method that matches the constructor used can run without a cast failure.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.cynotia.data.local.entity.Animes;

import app.ui.listeners.AnimesAdapter;
import callbacks.RunAction;
import logging.AppLog;
import repository.AnimeRepository;

public final class j_2 implements ListenerSet.Event, RunAction {
    public final Object b;
    public final Object c;
    /**
     * Only the event-time constructor sets this field; after the view-holder constructor it stays
     * 0.
     */
    private long d;

    public j_2(AnimesAdapter.AnimeViewHolder animeViewHolder, Animes animes) {
        this.b = animeViewHolder;
        this.c = animes;
    }

    /**
     * The event time, the payload and timeMs reach listeners.
     */
    public j_2(AnalyticsListener.EventTime eventTime, Object object, long timeMs) {
        this.b = eventTime;
        this.c = object;
        this.d = timeMs;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame((AnalyticsListener.EventTime) b, c, d);
    }

    @Override
    public final void run() {
        AnimeRepository animeRepository = ((AnimesAdapter.AnimeViewHolder) this.b).adapter.repository;
        // getClass() throws NullPointerException early when the adapter has no repository.
        animeRepository.getClass();
        Animes animes = (Animes) this.c;
        Object[] objArr = {animes.getName()};
        AppLog.logger.log("Removing %s to database", objArr);
        animeRepository.animeDao.remove(animes);
    }
}
