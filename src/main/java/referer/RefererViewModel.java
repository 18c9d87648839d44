package referer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import analytics.AppConstants;
import refererdata.RefererItem;

/** The Referer header chosen for streams (state) and the values offered for it. */
public class RefererViewModel extends ViewModel {
    public final State state = new State();
    public final MutableLiveData<List<RefererItem>> referers = new MutableLiveData<>(new ArrayList<>());

    /** Chooses a value: the streams send it from now on, and the list offers it. */
    public void choose(String referer) {
        state.referer = referer;
        AppConstants.referer = referer;
        referers.setValue(new ArrayList<>(referers.getValue()));
    }

    public static final class State {
        public String referer = AppConstants.referer;
    }
}
