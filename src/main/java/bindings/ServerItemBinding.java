/*
 * Holds an episode row's views, all found by id: its still, title and overview, the menu, download
 * and play buttons, the queue anchor, and the resume bar with its remaining-time text. progressBar
 * and progressText are second names for resumeProgressBar and timeRemainingText, so code using
 * either name drives the same view. inflate builds server_item under the parent and wraps the
 * inflater's result.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout server_item (an anime episode row: still, title, overview, play, download, menu, resume bar). */
public class ServerItemBinding extends ViewDataBinding {
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ImageView episodeMenu;
    public final ImageView downloadButton;
    public final ImageView playButton;
    public final View queueAnchor;
    public final ProgressBar resumeProgressBar;
    public final ProgressBar progressBar;
    public final TextView timeRemainingText;
    public final TextView progressText;

    public ServerItemBinding(View root) {
        super(root);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        episodeMenu = root.findViewById(R.id.episode_menu);
        downloadButton = root.findViewById(R.id.download_button);
        playButton = root.findViewById(R.id.play_button);
        queueAnchor = root.findViewById(R.id.queue_anchor);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        // This is the same ProgressBar object as resumeProgressBar; there is no second lookup.
        progressBar = resumeProgressBar;
        timeRemainingText = root.findViewById(R.id.time_remaining_text);
        // This is the same TextView as timeRemainingText.
        progressText = timeRemainingText;
    }

    public static ServerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ServerItemBinding(inflater.inflate(R.layout.server_item, parent, attachToParent));
    }
}
