package com.cynotia.ui.downloadmanager.ui.main;

import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** A row of the download manager's list: the download as the list shows and sorts it. */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem(InfoAndPieces infoAndPieces) {
        super(infoAndPieces.info);
    }
}
