/*
 * Keeps the episode details page's six views, each looked up once by id from the root in the
 * constructor and null if the layout lacks that id.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout activity_episode_details (a latest episode's page). */
public class ActivityEpisodeDetailsBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView stillImage;
    public final TextView serieName;
    public final TextView episodeName;
    public final TextView premiumBadge;
    /**
     * playButton is a Button, so the view at play_button must be a Button or a subclass; an
     * ImageButton there would throw ClassCastException.
     */
    public final Button playButton;

    public ActivityEpisodeDetailsBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        stillImage = root.findViewById(R.id.still_image);
        serieName = root.findViewById(R.id.serie_name);
        episodeName = root.findViewById(R.id.episode_name);
        premiumBadge = root.findViewById(R.id.premium_badge);
        playButton = root.findViewById(R.id.play_button);
    }
}
