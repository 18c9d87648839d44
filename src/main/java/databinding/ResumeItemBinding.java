/*
 * Looks up an episode row's views once by id, then exposes the resume bar's three views under
 * several more field names. Only the views with ids are searched. The alias fields copy those
 * references, so each alias and its source are one view, and a change made through one shows
 * through all of them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout resume_item (an episode row: name, overview, menu, resume bar). */
public class ResumeItemBinding extends ViewDataBinding {
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ImageView episodeMenu;
    public final LinearLayout resumeContainer;
    public final LinearLayout container;
    public final LinearLayout progressContainer;
    public final ImageView selectButton;
    public final ProgressBar resumeIndicator;
    public final TextView resumeTime;
    /** The resume bar's views as the resume observers name them. */
    public final LinearLayout resumeLayout;
    public final LinearLayout resumeInfoLayout;
    public final ProgressBar progressBar;
    public final ProgressBar resumeProgressBar;
    public final TextView timeLeft;
    public final TextView timeRemaining;

    public ResumeItemBinding(View root) {
        super(root);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        episodeMenu = root.findViewById(R.id.episode_menu);
        resumeContainer = root.findViewById(R.id.resume_container);
        // container, progressContainer, resumeLayout and resumeInfoLayout all point at
        // resumeContainer, so hiding one hides them all. They are set after resumeContainer
        // because they copy its value.
        container = resumeContainer;
        progressContainer = resumeContainer;
        // selectButton holds the view with id episode_download.
        selectButton = root.findViewById(R.id.episode_download);
        resumeIndicator = root.findViewById(R.id.resume_indicator);
        resumeTime = root.findViewById(R.id.resume_time);
        resumeLayout = resumeContainer;
        resumeInfoLayout = resumeContainer;
        // progressBar and resumeProgressBar are resumeIndicator, and timeLeft and timeRemaining
        // are resumeTime, so a missing id leaves both aliases null too.
        progressBar = resumeIndicator;
        resumeProgressBar = resumeIndicator;
        timeLeft = resumeTime;
        timeRemaining = resumeTime;
    }

    public static ResumeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResumeItemBinding(inflater.inflate(R.layout.resume_item, parent, attachToParent));
    }
}
