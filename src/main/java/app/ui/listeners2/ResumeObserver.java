/*
 * Forwards each emitted value, cast to Resume and paired with the History captured at
 * construction, to the activity's applyResume; a null emission is passed on as null.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver implements Observer {

    public final SerieDetailsActivity activity;

    public final History history;

    public ResumeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object obj) {

        Resume resume = (Resume) obj;
        int requestCode = SerieDetailsActivity.REQUEST_CODE;
        this.activity.applyResume(this.history, resume);
    }
}
