package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import model.Credits;

/** Maps the cast member's id (kind 0) to the LiveData that the member's credits request fills. */
public final class CastDetailFunction implements Function<String, LiveData<Credits>> {
    public final MovieDetailViewModel viewModel;
    public final int kind;

    public CastDetailFunction(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<Credits> apply(String castId) {
        return viewModel.castCredits;
    }
}
