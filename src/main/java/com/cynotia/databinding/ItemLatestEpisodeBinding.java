package com.cynotia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout item_latest_episode (a latest episode row: still, name, and the anchor of the cast menu). */
public class ItemLatestEpisodeBinding extends ViewDataBinding {
    public final ImageView poster;
    public final TextView title;
    public final View anchorView;

    public ItemLatestEpisodeBinding(View root) {
        super(root);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        anchorView = root.findViewById(R.id.anchor_view);
    }
}
