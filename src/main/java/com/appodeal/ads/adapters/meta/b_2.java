package com.appodeal.ads.adapters.meta;

import android.os.Environment;

import java.io.File;

import analytics.DownloadTask;
import app.player.listeners.SrtUnzipConsumer;
import app.player.listeners.SubtitleSelectCallback;
import app.player.listeners.SubtitleUnzipConsumer;
import app.player.listeners.VttUnzipConsumer;
import archive.ZipArchive;
import net.lingala.zip4j.exception.ZipException;
import subtitles.SubtitleTrack;

/**
 * App callback the shrinker put under this name: once SubtitleSelectCallback's subs.zip is
 * downloaded, its entries are unzipped as 1.srt / 1.vtt / 1.ass (by the track's type) in the data
 * folder, through the unzip consumers made for SubtitleSelectCallback.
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
        ZipArchive archive = new ZipArchive(String.valueOf(callback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())) + "/subs.zip");
        if ("vtt".equals(track.getType())) {
            archive.getEntries().forEach(new VttUnzipConsumer(callback, file));
        } else if ("ass".equals(track.getType())) {
            archive.getEntries().forEach(new SubtitleUnzipConsumer(callback, file, 0));
        } else {
            archive.getEntries().forEach(new SrtUnzipConsumer(callback, file, 0));
        }
    }
}
