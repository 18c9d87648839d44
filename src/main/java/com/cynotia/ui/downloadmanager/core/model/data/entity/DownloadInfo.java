package com.cynotia.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.UUID;

/** A file the download manager fetches: where from, where to, and under which name (table `DownloadInfo`). */
public class DownloadInfo {

    @NonNull
    public UUID id;
    public Uri dirPath;
    public String url;
    public String fileName;
    public String description;

    public DownloadInfo(Uri dirPath, String url, String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }
}
