package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout clear_mylist (a clear confirmation: the clear and close buttons). */
public class ClearMyListBinding extends ViewDataBinding {
    public final View clearButton;
    public final View closeButton;

    public ClearMyListBinding(View root) {
        super(root);
        clearButton = root.findViewById(R.id.bt_getcode);
        closeButton = root.findViewById(R.id.bt_close);
    }
}
