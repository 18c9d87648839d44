/*
 * One click listener shared by two screens, with mode deciding how holder, item and target are
 * cast. Mode 0 launches the first video of an Episode and then hides a Dialog. Any other mode
 * loads a download record by id and observes it with a CastTarget. Passing arguments that do not
 * match the mode throws ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;

import analytics.AppUtils;
import repository.ApiRepository;
import app.player.actions.CastTarget;
import app.player.actions.DownloadAdapter;
import app.media.response.Episode;
import app.media.response.StreamLink;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * A Dialog in mode 0 and a Context in other modes.
     */
    public final Object target;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int mode;


    public ItemClickListener(RecyclerView.ViewHolder holder, Object item, Object target, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                DetailsFragment.SourceSelector selector = (DetailsFragment.SourceSelector) this.holder;
                Context context = selector.owner.context;
                Episode episode = (Episode) this.item;
                // Uses the first video of the episode; an empty video list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.launchEpisodeStream(context, ((StreamLink) episode.getVideos().get(0)).getLink(), episode);
                ((Dialog) this.target).hide();
                break;
            default:
                DownloadAdapter.DownloadHolder downloadHolder = (DownloadAdapter.DownloadHolder) this.holder;
                ApiRepository repository = downloadHolder.owner.repository;
                DownloadItem downloadItem = (DownloadItem) this.item;
                // The stored id is a string; a non-numeric value throws NumberFormatException
                // here.
                int parseInt = Integer.parseInt(downloadItem.info.id);
                LiveData liveData = repository.dao.getById(parseInt);
                Context activityContext = (Context) this.target;
                // The observer is bound to the activity's lifecycle, so target must be a
                // BaseActivity, not just any Context.
                liveData.observe((BaseActivity) activityContext, new CastTarget(downloadHolder, activityContext, downloadItem));
        }
    }
}
