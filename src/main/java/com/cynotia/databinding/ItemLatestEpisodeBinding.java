package com.cynotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.AppUtils;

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

    public static ItemLatestEpisodeBinding inflate(ViewGroup parent) {
        return new ItemLatestEpisodeBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_episode, parent, false));
    }

    /** Shows the episode: its serie's name with season and episode numbers, and its still. */
    public void show(LatestEpisodes episode) {
        title.setText(episode.getName() + " S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber());
        AppUtils.loadImage(getRoot().getContext(), episode.getStillPath(), poster);
    }
}
