/*
 * Receives the refreshed comment list after a new comment has been posted. It reaches the shared
 * comments adapter through the chain CommentSubmitSubscriber, CommentsSectionSubscriber,
 * EpisodeViewHolder, loads the comments into it, scrolls to the last row and redraws.
 */
package anime.details.ui;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import jq.j_2;
import kq.b_2;
import app.media.sources.ServerSource;

public class CommentAddedSubscriber implements j_2<ServerSource> {
    public final CommentSubmitSubscriber holder;

    public CommentAddedSubscriber(CommentSubmitSubscriber holder) {
        this.holder = holder;
    }


    @Override
    public void onSubscribe(@NotNull b_2 d) {

    }

    @Override
    public void onNext(ServerSource Servers) {
        holder.binder.holder.adapter.commentsAdapter.setComments(Servers.getComments(), holder.binder.holder.adapter.context, holder.binder.holder.adapter.userInfo, holder.binder.holder.adapter.episodeViewModel);
        RecyclerView recyclerView = holder.recycler;
        // The item count is read from the RecyclerView's adapter, which CommentsSectionSubscriber
        // set to this same comments adapter.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        holder.binder.holder.adapter.commentsAdapter.notifyDataSetChanged();

    }

    /**
     * Empty, so a failed refresh leaves the earlier list on screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
