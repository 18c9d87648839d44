package app.listeners2;

import androidx.lifecycle.Observer;

import app.home.HomeFragment;
import app.media.sources.ServerSource;

import com.cynotia.ui.streaming.StreamingObserver;

/**
 * Kind 4: the back end's plans for the home drawer's subscribe button; each emission shows the plans
 * dialog (as the settings screen shows it).
 */
public final class ViewModelObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ViewModelObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment home = (HomeFragment) target;
        StreamingObserver.showPlans(home.requireActivity(), home.settingsManager, (ServerSource) value);
    }
}
