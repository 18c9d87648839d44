/*
 * Click handler that passes the bound episode and its index to the view holder's handlePlayClick.
 */
package anime.details.ui;

import android.view.View;

import app.media.response.Episode;

public class StreamClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode source;
    public final int index;

    public StreamClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode source, int index) {
        this.holder = holder;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        holder.handlePlayClick(source, index);
    }
}
