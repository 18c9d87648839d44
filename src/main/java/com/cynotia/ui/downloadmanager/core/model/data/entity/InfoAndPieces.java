package com.cynotia.ui.downloadmanager.core.model.data.entity;

/** A download as the downloads list shows it. */
public class InfoAndPieces {

    public DownloadInfo info;

    public InfoAndPieces(DownloadInfo info) {
        this.info = info;
    }
}
