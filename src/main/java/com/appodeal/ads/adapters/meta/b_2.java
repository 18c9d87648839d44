package com.appodeal.ads.adapters.meta;

import android.os.Environment;

import java.io.File;

import analytics.DownloadTask;
import app.player.listeners.SubtitleSelectCallback;
import archive.ZipArchive;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import subtitles.SubtitleTrack;

/**
 * App callback the shrinker put under this name: once SubtitleSelectCallback's subs.zip is
 * downloaded, its entries are unzipped as 1.srt / 1.vtt / 1.ass (by the track's type) in the data folder.
 */
public final class b_2 implements DownloadTask.DownloadCallback {
    public final SubtitleSelectCallback callback;
    public final SubtitleTrack track;

    public b_2(SubtitleSelectCallback callback, SubtitleTrack track) {
        this.callback = callback;
        this.track = track;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        String type = track.getType() == null || track.getType().isEmpty() ? "srt" : track.getType();
        String dir = String.valueOf(callback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        ZipArchive archive = new ZipArchive(file);
        for (FileHeader header : archive.getFileHeaders()) {
            archive.extractFile(header.getFileName(), dir, "1." + type);
        }
    }
}
