/*
 * Downloads are admitted one at a time through run(), which rechecks the network and battery rules
 * under this instance's lock. A blocked download is parked in the waiting list and its row is
 * stored as "waiting". An allowed one goes to start(), which fetches it on a pool thread and
 * writes the row as it moves through "downloading", its progress and then "finished" or "failed".
 * startWaiting() later rechecks the same two flags and starts the whole parked list at once. The
 * flags and the list are shared state, read and changed only while holding the scheduler's
 * monitor.
 */
package com.cynotia.ui.downloadmanager.core;


import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.cynotia.data.local.entity.Download;
import com.google.android.exoplayer2.analytics.s_2;
import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.downloads.DownloadRepository;
import app.utils.SystemUtils;
import network.NetworkState;
import providers.AdSettingsProvider;
import settings.AdPreferences;

/**
 * The in-app download manager: keeps the file's record, fetches the file in the background into its folder, keeps the
 * title's row in the downloads table (status, progress, size). The record's notification comes from NotificationHelper.
 * A download waits (status "waiting") while the network or battery settings forbid it; a change of these settings
 * (s_2) queues RescheduleAllWorker, which starts the waiting ones that may run then.
 */
public final class DownloadScheduler {
    /**
     * A single thread runs the row writes from run() and refresh() one after another, in the order
     * they were submitted, off the caller's thread.
     */
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * The cached pool gives each started download its own thread, so any number of downloads can
     * transfer at the same time.
     */
    private static final ExecutorService DOWNLOADS = Executors.newCachedThreadPool();
    private static DownloadScheduler instance;

    public final Context context;
    private final AdPreferences settings;
    /**
     * Each entry is {DownloadRepository, DownloadInfo, Download} in exactly that order, because
     * refresh() and startWaiting() cast by index; guarded by this instance's monitor.
     */
    private final List<Object[]> waiting = new ArrayList<>();
    /**
     * Both flags start false and are only current right after onNetworkSettingsChanged() and
     * onBatterySettingsChanged(); refresh() reads them without recomputing.
     */
    private boolean networkAllowed;
    private boolean batteryAllowed;

    private DownloadScheduler(Context context) {
        this.context = context;
        this.settings = AdSettingsProvider.getPreferences(context);
        // The listener is built on this instance, so settings changes reach this scheduler.
        settings.addListener(new s_2(this));
    }

    public static synchronized DownloadScheduler getInstance(Context context) {
        // A different application context produces a new instance, and the new one starts with an
        // empty waiting list.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadScheduler(context.getApplicationContext());
        }
        return instance;
    }

    public void onNetworkSettingsChanged() {
        networkAllowed = SystemUtils.isAdAllowedOnNetwork(settings, new NetworkState(context));
    }

    public void onBatterySettingsChanged() {
        // With a null receiver this only returns the sticky battery intent, registering nothing;
        // the result can be null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_PLUGGED is 0 on battery, and any nonzero source (AC, USB, wireless) counts as
        // charging; a null intent counts as not charging.
        boolean charging = battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // Example: with battery control on, 15% battery and a threshold of 15 the result is false,
        // because the check is strictly greater.
        batteryAllowed = (!settings.onlyWhenCharging() || charging)
                && (!settings.batteryControl() || SystemUtils.getBatteryPercent(context) > SystemUtils.getLowBatteryThreshold());
    }

    /** Shows on the waiting downloads' rows whether they are queued to start now or still wait. */
    public synchronized void refresh() {
        String status = networkAllowed && batteryAllowed ? "queued" : "waiting";
        for (Object[] download : waiting) {
            Download row = (Download) download[2];
            row.status = status;
            // The lambda writes the same Download object that sits in the waiting entry, so it
            // stores whatever that object holds when the executor reaches it.
            EXECUTOR.execute(() -> ((DownloadRepository) download[0]).database.getDownloadDao().insert(row));
        }
    }

    /** Starts the waiting downloads if the network and battery allow them now (RescheduleAllWorker). */
    public synchronized void startWaiting() {
        // Both rules are re-evaluated first, since the stored flags may be stale.
        onNetworkSettingsChanged();
        onBatterySettingsChanged();
        if (networkAllowed && batteryAllowed) {
            for (Object[] download : waiting) {
                start((DownloadRepository) download[0], (DownloadInfo) download[1], (Download) download[2]);
            }
            // The list is emptied only after every entry has been handed to start(); when the
            // rules still forbid, it stays untouched.
            waiting.clear();
        }
    }

    public static void run(DownloadRepository repository, DownloadInfo info, Download download) {
        DownloadScheduler scheduler = getInstance(repository.context);
        // Locks the same monitor as the synchronized methods, so the check and the add cannot
        // interleave with startWaiting() draining the list.
        synchronized (scheduler) {
            scheduler.onNetworkSettingsChanged();
            scheduler.onBatterySettingsChanged();
            if (!scheduler.networkAllowed || !scheduler.batteryAllowed) {
                scheduler.waiting.add(new Object[] {repository, info, download});
                download.status = "waiting";
                EXECUTOR.execute(() -> repository.database.getDownloadDao().insert(download));
                return;
            }
        }
        // start() only submits work to the pool, so it runs outside the lock.
        start(repository, info, download);
    }

    static void start(DownloadRepository repository, DownloadInfo info, Download download) {
        AppDatabase database = repository.database;
        DOWNLOADS.execute(() -> {
            repository.persistDownload(info, false, false);
            download.downloadId = info.id.toString();
            download.url = info.url;
            download.fileName = info.fileName;
            download.status = "downloading";
            database.getDownloadDao().insert(download);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
                // This is -1 when the server sends no length; progress then stays "0" until
                // completion.
                long total = connection.getContentLengthLong();
                long done = 0;
                File file = new File(info.dirPath.getPath(), info.fileName);
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // done grows only after the loop body, which is why the body uses done + n as
                    // the bytes written so far.
                    for (int n; (n = in.read(buffer)) > 0; done += n) {
                        out.write(buffer, 0, n);
                        // Example: with total 32768 and a first read of 8192 while done is 0, (0 +
                        // 8192) * 100 / 32768 gives "25".
                        String progress = String.valueOf(total > 0 ? (done + n) * 100 / total : 0);
                        // The row is written only when the whole percent changes, so there are at
                        // most about 101 progress writes, not one per buffer.
                        if (!progress.equals(download.progress)) {
                            download.progress = progress;
                            database.getDownloadDao().insert(download);
                        }
                    }
                }
                // After the loop, done is the exact number of bytes written to the file.
                download.size = String.valueOf(done);
                download.progress = "100";
                download.status = "finished";
            } catch (IOException e) {
                // On failure, progress keeps its last value and the file keeps the bytes already
                // written.
                download.status = "failed";
            }
            // One final write records either the finished or the failed state.
            database.getDownloadDao().insert(download);
        });
    }
}
