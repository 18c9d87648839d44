package com.cynotia.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cynotia.ui.downloadmanager.core.DownloadScheduler;

/** Starts the downloads that waited for their network or battery conditions, if these hold now. */
public class RescheduleAllWorker extends Worker {
    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadScheduler.getInstance(getApplicationContext()).startWaiting();
        return Result.success();
    }
}
