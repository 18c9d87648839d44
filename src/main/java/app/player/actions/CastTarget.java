/*
 * Shows a dialog of action buttons for one downloaded title, built when a downloads row or its
 * popup entry calls onChanged. Open and details buttons appear only for a download whose status is
 * "finished"; delete is always offered. Each button's listener gets the file's URI and the dialog,
 * and delete goes through handleDownload, which removes the manager's record and then the title's
 * row on the IO scheduler.
 */
package app.player.actions;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.cynotia.R;
import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.UUID;

import app.downloads.DownloadRepository;
import schedulers.IoScheduler;

/** A downloaded title's actions: open its file in VLC, MX Player or Web Video Caster, show its details, or delete it (file and records). */
public final class CastTarget implements Observer<Download> {
    public final DownloadAdapter.DownloadItemViewHolder host;
    public final Context context;

    public CastTarget(DownloadAdapter.DownloadItemViewHolder host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void onChanged(Download download) {
        Dialog dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        String url = Uri.fromFile(new File(download.getLocalPath())).toString();
        if ("finished".equals(download.status)) {
            add(list, context.getString(R.string.download_open_vlc), new VlcClickListener(this, url, download, context, dialog));
            add(list, context.getString(R.string.download_open_mx), new MxPlayerClickListener(this, url, download, context, dialog));
            add(list, context.getString(R.string.download_open_wvc), new WebVideoCasterClickListener(this, url, download, context, dialog));
            add(list, context.getString(R.string.download_details), view -> new details.DownloadDetailsDialog(context, download).show());
        }
        add(list, context.getString(R.string.download_delete), new DownloadDeleteClickListener(this, download, url, dialog));
        dialog.setContentView(list);
        dialog.show();
    }

    /**
     * Buttons stack in the order they are added, so delete always comes last.
     */
    private void add(LinearLayout list, String label, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(listener);
        list.addView(button);
    }

    /** Deletes the download: the manager's record with its file, then the title's row. */
    public void handleDownload(Download download, String url) {
        AppDatabase database = AppDatabase.getInstance(context);
        DownloadRepository repository = new DownloadRepository(context, database);
        // The database work runs on the IO scheduler, off the calling thread.
        IoScheduler.INSTANCE.scheduleDirect(() -> {
            // A download without a downloadId has no manager record, so only its row is deleted; a
            // set id must be in UUID form for UUID.fromString.
            DownloadInfo info = download.downloadId != null ? repository.getDownload(UUID.fromString(download.downloadId)) : null;
            if (info != null) {
                repository.saveDownload(info, true);
            }
            // The row is deleted whether or not a manager record was found.
            database.getDownloadDao().delete(download);
        });
    }
}
