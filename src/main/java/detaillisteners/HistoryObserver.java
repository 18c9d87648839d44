package detaillisteners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners2.ResumeObserver;

/**
 * Kind 0: the serie's history entry. Without one the resume button stays hidden; with one, the stored resume position of
 * its episode (its tmdb id, as the player keeps it) decides the button (ResumeObserver).
 */
public final class HistoryObserver implements Observer {
    public final int kind;
    public final SerieDetailsActivity activity;
    public final Media media;

    public HistoryObserver(int kind, SerieDetailsActivity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(Object obj) {
        History history = (History) obj;
        if (history == null) {
            activity.binding.resumeButton.setVisibility(View.GONE);
            return;
        }
        activity.mediaRepository.resumeDao.getResume(Integer.parseInt(history.getTmdbId())).observe(activity, new ResumeObserver(activity, history));
    }
}
