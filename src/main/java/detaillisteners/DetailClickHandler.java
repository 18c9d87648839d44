package detaillisteners;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

/** App click listener the shrinker kept under this name. Action 0: the resume button reads the serie's history entry and hands it to its gate (MediaClickListener). */
public final class DetailClickHandler implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int action;

    public DetailClickHandler(SerieDetailsActivity activity, Media media, int action) {
        this.activity = activity;
        this.media = media;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        LiveData<History> entry = activity.mediaRepository.historyDao.getHistory(Integer.parseInt(media.getId()), "1");
        entry.observe(activity, new Observer<History>() {
            @Override
            public void onChanged(History history) {
                entry.removeObserver(this);
                if (history != null) {
                    new app.ui.listeners.MediaClickListener(activity, media, history, 1).onClick(view);
                }
            }
        });
    }
}
