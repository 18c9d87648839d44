package app.player.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;

/** A download manager row's popup (download_item_popup): its entry opens the row's download in the downloads list's actions (CastTarget). */
public final class DownloadMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadAdapter.DownloadItemViewHolder holder;
    public final DownloadItem item;

    public DownloadMenuListener(DownloadAdapter.DownloadItemViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The scheduler keeps the manager record's id as the download's downloadId.
        for (Download download : holder.outer.downloads) {
            if (item.info.id.toString().equals(download.downloadId)) {
                new CastTarget(holder, holder.itemView.getContext()).onChanged(download);
                return true;
            }
        }
        return false;
    }
}
