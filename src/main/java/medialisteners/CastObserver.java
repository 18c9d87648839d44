package medialisteners;

import androidx.lifecycle.Observer;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import model.Credits;

/** Kind 1: the serie's credits from IMDB fill its cast list. */
public final class CastObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final int kind;

    public CastObserver(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        activity.castAdapter.setCasts(((Credits) obj).getCastList());
    }
}
