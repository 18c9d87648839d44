/*
 * Holds the update dialog's status text, progress bar, action button, secondary view and
 * container, each found by id in one root view. inflate builds the layout under the given parent
 * and wraps the result. When attachToParent is true, LayoutInflater returns the parent rather than
 * the new layout, so the lookups then search the whole parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout dialog_update_app (the self-update dialog: update button, then the download's progress). */
public class DialogCloseListener2 extends ViewDataBinding {
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final Button actionButton;
    public final View secondaryView;
    public final View container;

    public DialogCloseListener2(View root) {
        super(root);
        statusText = root.findViewById(R.id.status_text);
        progressBar = root.findViewById(R.id.progress_bar);
        actionButton = root.findViewById(R.id.action_button);
        secondaryView = root.findViewById(R.id.secondary_view);
        container = root.findViewById(R.id.container);
    }

    public static DialogCloseListener2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogCloseListener2(inflater.inflate(R.layout.dialog_update_app, parent, attachToParent));
    }
}
