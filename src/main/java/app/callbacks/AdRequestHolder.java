/*
 * Lists a title's download links, one plain Button per link labelled with its server name. Tapping
 * a button hands the holder and link to DownloadOrRemoveListener with kind 0. The nested holder
 * keeps the adapter so it can reach the context and title. It offers two endpoints used after a
 * link is resolved: a dialog of download apps for a resolved URL, and a direct download through
 * the app's scheduler that also records a row in the downloads database.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Download;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.downloadmanager.core.DownloadScheduler;
import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.List;

import app.downloads.DownloadRepository;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.session.AppSession;

/**
 * The download links of a title, one row a server; a row's tap goes to DownloadOrRemoveListener kind 0 (external
 * link, resolver or the download routes as the settings' download options say).
 */
public final class AdRequestHolder extends RecyclerView.Adapter<AdRequestHolder.StreamSourceHolder> {
    public final Context context;
    public final Media media;
    public final AppSession session;
    public final List<MediaLink> links;
    public AdBuilder adBuilder;

    public AdRequestHolder(Context context, Media media, AppSession session, List<MediaLink> links) {
        this.context = context;
        this.media = media;
        this.session = session;
        this.links = links;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @NonNull
    @Override
    public StreamSourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare Button built in code rather than inflated, so its text is the whole
        // row.
        return new StreamSourceHolder(new Button(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamSourceHolder holder, int position) {
        MediaLink link = links.get(position);
        ((Button) holder.itemView).setText(link.getServer());
        // A new listener is attached on every bind, so a recycled holder always acts on the link
        // at its current position.
        holder.itemView.setOnClickListener(new DownloadOrRemoveListener(holder, link, 0));
    }

    public static final class StreamSourceHolder extends RecyclerView.ViewHolder {
        public final AdRequestHolder adRequest;

        public StreamSourceHolder(Button view, AdRequestHolder adRequest) {
            super(view);
            this.adRequest = adRequest;
        }

        /** The app's download manager: the file goes to the app's storage, the title's row to the downloads database. */
        public void downloadWithApp(MediaLink link, String url) {
            Context context = adRequest.context;
            Media media = adRequest.media;
            File folder = new File(context.getExternalFilesDir(null), "downloads");
            // Every character other than ASCII letters, digits, underscore and hyphen is dropped.
            // For example, "Spider-Man: No Way Home" becomes Spider-ManNoWayHome.mp4. A title with
            // none of those characters gives just .mp4, and titles that strip to the same text get
            // the same file name.
            String fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "") + ".mp4";
            // The row records the same folder and file name that the DownloadInfo below is given,
            // so the database entry points at the file being downloaded.
            Download row = new Download(media.getId(), media.getImdbExternalId(), media.getBackdropPath(), media.getTitle(), new File(folder, fileName).getPath());
            row.type = "0";
            DownloadInfo info = new DownloadInfo(android.net.Uri.fromFile(folder), url, fileName);
            info.description = media.getTitle();
            // The repository gets the application context, not the row's context, along with the
            // shared database instance.
            DownloadScheduler.run(new DownloadRepository(context.getApplicationContext(), AppDatabase.getInstance(context)), info, row);
            Toast.makeText(context, context.getString(R.string.download_started, media.getTitle()), Toast.LENGTH_SHORT).show();
        }

        /** A resolved quality's url offered to ADM, 1DM or the app's download manager. */
        public static void downloadResolvedLink(StreamSourceHolder holder, MediaLink link, String url) {
            // Each button gets its own listener that holds this dialog. The app-download button
            // also receives the link, alongside the URL that every button gets.
            Dialog dialog = new Dialog(holder.adRequest.context);
            dialog.setContentView(R.layout.dialog_download_options);
            dialog.findViewById(R.id.withAdm).setOnClickListener(new DownloadEpisodeListener(holder, url, dialog, 0));
            dialog.findViewById(R.id.with1DM).setOnClickListener(new DownloadLinkListener(holder, url, dialog));
            dialog.findViewById(R.id.withApp).setOnClickListener(new DownloadItemListener(holder, link, url, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
            dialog.show();
        }
    }
}
