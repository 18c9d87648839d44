/*
 * Rebinds the comments list when the activity's comments LiveData emits after a successful post.
 * The comments of the emitted ServerSource go into the activity's shared commentsAdapter, the list
 * scrolls toward the end, and the adapter is reattached and redrawn.
 */
package anime.details.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import app.media.sources.ServerSource;

public final class CommentsListObserver implements Observer {
    public final CommentAddObserver listener;
    public final RecyclerView commentsList;

    public CommentsListObserver(CommentAddObserver listener, RecyclerView commentsList) {
        this.listener = listener;
        this.commentsList = commentsList;
    }

    @Override
    public final void onChanged(Object o) {
        ServerSource commentResponse = (ServerSource) o;
        AnimeDetailsActivity activity = this.listener.activity;
        activity.commentsAdapter.setComments(commentResponse.getComments(), activity, activity.userSession, activity.apiRepository);
        // The target is computed from the adapter already attached, before setAdapter runs; with
        // no items it is -1.
        this.commentsList.scrollToPosition(this.commentsList.getAdapter().getItemCount() - 1);
        this.commentsList.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }
}
