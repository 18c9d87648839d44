// Stands in for androidx.databinding.DataBindingUtil under its shrunk name: a is the binder mapper,
// b inflates, c sets an activity's content view.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class g_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.MAPPER;

    public static ViewDataBinding b(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        return DataBindingUtil.<ViewDataBinding>inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T c(int layoutId, Activity activity) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
