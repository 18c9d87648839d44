package com.cynotia.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;

/** A page the download manager's browser keeps as a bookmark (table `BrowserBookmark`). */
public class BrowserBookmark {

    @NonNull
    public String url;
    public String name;
    public long dateAdded;

    public BrowserBookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }
}
