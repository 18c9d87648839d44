package tasks;

import com.cynotia.data.local.entity.Series;
import com.cynotia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;

/** Adds the serie to the local My List (the serie screen's My List button, signed out); run off the main thread. */
public final class AddSeriesTask implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public AddSeriesTask(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.repository.favoriteDao.insert(series);
    }
}
