/*
 * Serves two roles through untyped fields. As a download callback, the first field must be a
 * SubtitleJob and the second a list of SubtitleTrack. When a download finishes, it looks in
 * subs.zip for an entry named by the external files path and removes it if found. Otherwise it
 * extracts every entry with a consumer chosen by the first track's format (vtt, ass or srt), or
 * shows a cannot-load toast. As a runnable, the first field must be an AnimeViewModel and the
 * second an Animes entity, which is inserted through the repository's DAO.
 */
package app.player.listeners;

import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.cynotia.R;
import com.cynotia.data.local.entity.Animes;
import com.cynotia.ui.viewmodels.AnimeViewModel;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import analytics.DownloadTask;
import subtitles.SubtitleTrack;
import tasks.TaskRunnable;
import archive.ZipArchive;
import zipmodel.ZipEntry2;

public final class SubtitleUnzipTask implements
        DownloadTask.DownloadCallback, TaskRunnable {


    public final Object unzipTask;
    public final Object subtitles;

    public SubtitleUnzipTask(Object job, Object subs){
        this.unzipTask = job;
        this.subtitles = subs;
    }

    @Override
    public void onDownloadComplete(File subtitleFile) throws ZipException {
        //execute unzipping task
        SubtitleJob job = (SubtitleJob) unzipTask;
        Log.i("TAG", "file download completed");

        // This archive is opened by the relative name subs.zip, while the extraction branches
        // below open the full external files path.
        ZipArchive zipFile = new ZipArchive("subs.zip");

        String fileSubsPath = job.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

        ZipEntry2 entry = zipFile.findEntry(fileSubsPath);

        if (entry != null) {
            zipFile.removeEntry(entry);
        }
        else {


            // Only the first track's format decides the branch. A null or empty format leads to
            // the toast, and an empty list throws IndexOutOfBoundsException on get(0). The
            // comparisons are case sensitive, so "SRT" also ends in the toast.
            if (((List<SubtitleTrack>) subtitles).get(0).getFormat() != null && !((List<SubtitleTrack>) subtitles).get(0).getFormat().isEmpty() && ((List<SubtitleTrack>) subtitles).get(0).getFormat().equals("vtt")) {
                ZipArchive zipArchive = new ZipArchive(job.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipArchive.getEntries().forEach(new VttUnzipConsumer2(job,subtitleFile));
            }
            else if (((List<SubtitleTrack>) subtitles).get(0).getFormat() != null && !((List<SubtitleTrack>) subtitles).get(0).getFormat().isEmpty() && ((List<SubtitleTrack>) subtitles).get(0).getFormat().equals("ass")) {
                ZipArchive zipArchive = new ZipArchive(job.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipArchive.getEntries().forEach(new AssUnzipConsumer(job,subtitleFile));
            }
            else if (((List<SubtitleTrack>) subtitles).get(0).getFormat() != null && !((List<SubtitleTrack>) subtitles).get(0).getFormat().isEmpty() && ((List<SubtitleTrack>) subtitles).get(0).getFormat().equals("srt")) {

                ZipArchive zipArchive = new ZipArchive(job.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

                zipArchive.getEntries().forEach(new SrtUnzipConsumer2(job,subtitleFile));

            } else {
                Toast.makeText(job.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void run() {
        ((AnimeViewModel) unzipTask).repository.animeDao.insert((Animes) subtitles);
    }
}
