/*
 * Single-object callback. As a listener event it reports player release at the stored event time.
 * As a settings listener it reacts to a changed preference key on the download scheduler: network
 * and battery keys update the scheduler, then enqueue a one-off reschedule job and refresh; other
 * keys end early.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;

import com.google.android.exoplayer2.util.ListenerSet;
import com.cynotia.R;
import com.cynotia.ui.downloadmanager.core.DownloadScheduler;
import com.cynotia.ui.downloadmanager.service.RescheduleAllWorker;

import java.util.Random;

import functions.ValueConsumer;
import scheduler.SchedulerUtils;
import settings.SettingsStore;
import workscheduling.WorkScheduler;

public final class s_2 implements ListenerSet.Event, SettingsStore.Listener, ValueConsumer {
    public final Object b;

    public s_2(Object object) {
        this.b = object;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) b);
    }

    @Override
    public final void accept(Object obj) {
        String key = (String) obj;
        DownloadScheduler scheduler = (DownloadScheduler) this.b;
        Context context = scheduler.context;
        // Keys are compared with resource strings, so a change is noticed only when it matches a
        // preference key exactly.
        if (key.equals(context.getString(R.string.pref_key_umnetered_connections_only)) || key.equals(context.getString(R.string.pref_key_enable_roaming))) {
            scheduler.onNetworkSettingsChanged();
        } else if (key.equals(context.getString(R.string.pref_key_download_only_when_charging)) || key.equals(context.getString(R.string.pref_key_battery_control))) {
            scheduler.onBatterySettingsChanged();
        } else {
            // The custom battery key updates the battery settings but returns before the
            // reschedule job and the refresh; any unrelated key does nothing at all.
            if (key.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                scheduler.onBatterySettingsChanged();
            }
            return;
        }
        // Queue a one-off job that reschedules all downloads under the new constraints.
        Random random = SchedulerUtils.random;
        // The reschedule tag marks the job so that work with that tag can be found as a group.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build();
        WorkScheduler.getInstance(context).enqueue(request);
        scheduler.refresh();
    }
}
