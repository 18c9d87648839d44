/*
 * Keeps the streaming detail layout's eight views, each found once by id from the root in the
 * constructor and null when the layout lacks that id.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout activity_streaming_detail (a live-TV channel). */
public class ActivityStreamingDetailBinding extends ViewDataBinding {
    /**
     * closeButton and poster are ImageViews, while playButton and watchlistButton are Buttons; the
     * views at those ids must match these types or the constructor throws ClassCastException.
     */
    public final ImageView closeButton;
    public final ImageView poster;
    public final TextView title;
    public final TextView genre;
    public final TextView overview;
    public final Button playButton;
    public final Button watchlistButton;
    public final RecyclerView relatedList;

    public ActivityStreamingDetailBinding(View root) {
        super(root);
        closeButton = root.findViewById(R.id.close_button);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        genre = root.findViewById(R.id.genre);
        overview = root.findViewById(R.id.overview);
        playButton = root.findViewById(R.id.play_button);
        watchlistButton = root.findViewById(R.id.watchlist_button);
        relatedList = root.findViewById(R.id.related_list);
    }
}
