/*
 * Holds the views of one watch history row, each looked up once by id from the row's root, so
 * callers can reach them without searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout item_history (a watch history row: poster, title, remove button, resume bar and time left). */
public class FacebookRewardListener extends ViewDataBinding {
    public final ImageView poster;
    public final TextView title;
    public final LinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ImageButton removeButton;

    public FacebookRewardListener(View root) {
        super(root);
        // Each lookup returns null when the layout lacks that id. Because findViewById is generic,
        // a view of another class than its field throws ClassCastException here.
        poster = root.findViewById(R.id.history_poster);
        title = root.findViewById(R.id.history_title);
        progressContainer = root.findViewById(R.id.history_progress);
        progressBar = root.findViewById(R.id.history_progress_bar);
        progressText = root.findViewById(R.id.history_time_left);
        removeButton = root.findViewById(R.id.history_remove);
    }

    public static FacebookRewardListener inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent rather
        // than the new row, and the lookups then run from the parent.
        return new FacebookRewardListener(inflater.inflate(R.layout.item_history, parent, attachToParent));
    }
}
