package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout item_episode (an episode row in the player: name, how far it was watched, the time left). */
public class ItemEpisodeBinding extends ViewDataBinding {
    public final TextView episodeName;
    public final ProgressBar progressBar;
    public final TextView timeText;

    public ItemEpisodeBinding(View root) {
        super(root);
        episodeName = root.findViewById(R.id.episode_name);
        progressBar = root.findViewById(R.id.progress_bar);
        timeText = root.findViewById(R.id.time_text);
    }

    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemEpisodeBinding(inflater.inflate(R.layout.item_episode, parent, attachToParent));
    }
}
