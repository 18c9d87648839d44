/*
 * Observes LiveData in two roles picked by kind. kind 0 takes a Resume and hands it, with the
 * stored History, to SerieDetailsActivity.applyResume. Any other kind takes a ServerSource and
 * refreshes an upcoming-list adapter inside UpcomingFragment. The value given to onChanged must be
 * the type its branch casts to.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.media.sources.ServerSource;
import app.session.AppSession;
import upcoming.UpcomingAdapter;
import upcoming.UpcomingFragment;

public final class ResumeObserver2 implements Observer {
    public final int kind;
    public final Object host;
    public final Object target;

    public ResumeObserver2(int i, Object obj, Object obj1) {
        kind = i;
        host = obj;
        target = obj1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Resume resume = (Resume) obj;
                History history = (History) target;
                int i = SerieDetailsActivity.REQUEST_CODE;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) host;
                serieDetailsActivity.applyResume(history, resume);
                return;

            default:
                ServerSource status = (ServerSource) obj;
                UpcomingFragment upcomingservicefragment = (UpcomingFragment) host;
                AppSession remoteserver = upcomingservicefragment.session;
                UpcomingAdapter upcomingservicefragment_mediaadapter = (UpcomingAdapter) target;
                // The adapter's list and session are replaced before notifyDataSetChanged so the
                // redraw uses the new data.
                upcomingservicefragment_mediaadapter.items = status.getUpcoming();
                upcomingservicefragment_mediaadapter.settingsManager = remoteserver;
                upcomingservicefragment_mediaadapter.notifyDataSetChanged();
                // The empty view is chosen from the item count after the new list is in place, and
                // the loader is hidden in both cases.
                if (upcomingservicefragment_mediaadapter.getItemCount() == 0) {
                    upcomingservicefragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    upcomingservicefragment.binding.emptyView.setVisibility(View.GONE);
                }
                upcomingservicefragment.binding.loader.setVisibility(View.GONE);
                return;
        }
    }
}
