package app.player.actions;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import analytics.AppConstants;

/** The downloads list: each title with its state; a tap opens its record's popup (analytics.MultiActionClickListener), whose entry opens its actions (CastTarget). */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadItemViewHolder> {
    public List<Download> downloads = new ArrayList<>();
    public String userAgent = AppConstants.userAgent;

    /** The download manager's records, by which a row finds its own. */
    public List<InfoAndPieces> records = new ArrayList<>();

    public void setDownloads(List<Download> list) {
        downloads = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setRecords(List<InfoAndPieces> list) {
        records = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    @NonNull
    @Override
    public DownloadItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(0, 16, 0, 16);
        return new DownloadItemViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadItemViewHolder holder, int position) {
        Download download = downloads.get(position);
        ((TextView) holder.itemView).setText(download.getTitle() + " · " + download.status);
        // A row with its manager record opens the record's popup (its entry leads to the actions); a waiting one, the actions.
        InfoAndPieces record = null;
        for (InfoAndPieces candidate : records) {
            if (candidate.info.id.toString().equals(download.downloadId)) record = candidate;
        }
        holder.itemView.setOnClickListener(record != null ? new analytics.MultiActionClickListener(1, holder, new DownloadItem(record))
                : v -> new CastTarget(holder, v.getContext()).onChanged(download));
    }

    /** Told which manager row was tapped. */
    public interface DownloadItemCallback {
        void onItemClick(DownloadItem item);
    }

    public static final class DownloadItemViewHolder extends RecyclerView.ViewHolder {
        public final DownloadAdapter outer;

        public DownloadItemViewHolder(TextView view, DownloadAdapter outer) {
            super(view);
            this.outer = outer;
        }
    }
}
