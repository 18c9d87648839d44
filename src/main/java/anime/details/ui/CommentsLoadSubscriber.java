package anime.details.ui;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import jq.j_2;
import kq.b_2;
import app.media.sources.ServerSource;

/**
 * Puts the comments of a loaded ServerSource into the shared comments adapter.
 */
public class CommentsLoadSubscriber implements j_2<ServerSource> {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public CommentsLoadSubscriber(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull b_2 d) {

    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(ServerSource Servers) {
        holder.adapter.commentsAdapter.setComments(Servers.getComments(), holder.adapter.context, holder.adapter.userInfo,holder.adapter.episodeViewModel );
        // Must come after setComments so every row is rebound with the new list.
        holder.adapter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
