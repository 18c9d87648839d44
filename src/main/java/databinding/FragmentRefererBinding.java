package databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout fragment_referer: the Referer values and the paste button. */
public class FragmentRefererBinding extends ViewDataBinding {
    public final Spinner refererSpinner;
    public final View pasteButton;

    public FragmentRefererBinding(View root) {
        super(root);
        refererSpinner = root.findViewById(R.id.referer_spinner);
        pasteButton = root.findViewById(R.id.referer_paste);
    }
}
