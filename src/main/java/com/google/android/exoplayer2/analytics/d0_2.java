/*
 * Two-object callback with three uses, chosen by the interface method that is called. As a mapper
 * it deletes the bookmark in c through the bookmarks view model's DAO and returns the DAO's
 * result. As a download callback it handles a finished subtitle archive for the player subscriber
 * in b, using the subtitle list in c. As a listener event it reports a new video input format at
 * the stored event time.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.cynotia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import bookmarks.BookmarksViewModel;
import analytics.DownloadTask;
import functions.ValueMapper;
import app.subtitles.SubtitleItem;
import app.player.listeners.SubtitleFetchSubscriber;
import zipmodel.ZipEntry2;

public final class d0_2 implements ListenerSet.Event, DownloadTask.DownloadCallback, ValueMapper {
    public final Object b;
    public final Object c;

    public d0_2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.b = eventTime;
        this.c = format;
    }

    public d0_2(Object object, Object obj) {
        this.b = object;
        this.c = obj;
    }


    @Override
    public Object apply(Object obj) {
        Integer index = (Integer) obj;
        BookmarksViewModel viewModel = (BookmarksViewModel) this.b;
        return viewModel.repository.database.bookmarkDao().delete((BrowserBookmark) this.c);
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        SubtitleFetchSubscriber subscriber = (SubtitleFetchSubscriber) b;
        subscriber.getClass();
        Log.i("EasyPlexMainPlayer", "file download completed");
        ZipArchive zipFile = new ZipArchive("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subscriber.player;
        // Looks up an entry named after the external files path plus subs.zip in an archive called
        // subs.zip; if one is found it is removed and nothing is extracted.
        final ZipEntry2 checkZipFile = zipFile.getEntry(context.getExternalFilesDir(absolutePath) + "/" + "subs" + ".zip");
        if (checkZipFile != null) {
            zipFile.removeEntry(checkZipFile);
        } else {
            String subDir = String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // Otherwise extracts the entry named by the first subtitle item into the external
            // files directory as 1.srt; an empty list throws IndexOutOfBoundsException.
            new ZipArchive(file).extractEntry(((SubtitleItem) ((List) c).get(0)).getFileName(), subDir, "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.getClass();
        analyticsListener.onVideoInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) c);
    }

}
