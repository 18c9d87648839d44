package analytics;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Observable flags of a details screen, all initially false.
 */
public final class DetailsState extends BaseObservable {
    public final ObservableField<Boolean> visible;
    /** Whether the list cards show in the layout mode 1 style (MediaAdapter, RelatedMediaAdapter). */
    public final ObservableField<Boolean> loading;
    public final ObservableField<Boolean> enabled;

    public DetailsState() {
        // Both fields start at Boolean.FALSE rather than null.
        Boolean initial = Boolean.FALSE;
        loading = new ObservableField<>(initial);
        visible = new ObservableField<>(initial);
        new ObservableField<>(initial);
        enabled = new ObservableField<>(initial);
    }
}
