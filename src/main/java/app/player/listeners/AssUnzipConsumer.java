/*
 * Extracts each zip entry it is given into the app's external files subfolder under the single
 * name 1.ass. It reads from the archive file passed at construction, and the subtitle job supplies
 * the Context. It is used as the per-entry action of forEach over an archive's entries.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archive.ZipArchive;
import zipmodel.ZipEntry;
import zipmodel.ZipEntry2;

public final class AssUnzipConsumer implements Consumer<Object>  {

    public final SubtitleJob unzipTask;
    public final File subtitleFile;

    public AssUnzipConsumer(SubtitleJob job, File subtitles) {
        this.unzipTask = job;
        subtitleFile = subtitles;
    }

    @Override
    public void accept(Object item) {
        SubtitleJob job = this.unzipTask;
        File file = this.subtitleFile;
        // Items arrive as Object and must be ZipEntry2. Any other type throws ClassCastException,
        // which the ZipException handler does not catch.
        ZipEntry entry = (ZipEntry2) item;
        try {
            ZipArchive zipArchive = new ZipArchive(file);
            // getExternalFilesDir receives the data directory's absolute path as its type
            // argument, which gives a subfolder of the app's external files. String.valueOf turns
            // a null result into the text "null".
            String outputDir = String.valueOf(job.context.getExternalFilesDir(
                    Environment.getDataDirectory().getAbsolutePath()));
            // Every entry gets the same target name. A ZipException is printed, and the
            // completion log is skipped.
            zipArchive.extract(entry.fileName, outputDir, "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }



}
